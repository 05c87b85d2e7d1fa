package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

public class AcListResponse implements Serializable {
    @JsonKey("rujyrg")
    private List<AclistDTO> acList;
    @JsonKey("zj")
    private int code;

    /**
     * These JsonKey names also appear in RewardInfo.AcInfoDTO, where they fill differently named
     * fields.
     */
    public static class AclistDTO implements Serializable {
        @JsonKey("pbok")
        private String title;
        @JsonKey("atxei")
        private String description;
        @JsonKey("ja")
        private String imageUrl;
        @JsonKey("v")
        private String link;
    }
}
