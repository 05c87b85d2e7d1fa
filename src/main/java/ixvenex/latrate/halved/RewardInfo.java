package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

public class RewardInfo implements Serializable {
    @JsonKey("oe")
    private List<AcInfoDTO> acInfoList;
    @JsonKey("px")
    private List<RewardDTO> rewardList;
    @JsonKey("cdahw")
    private int total;

    /**
     * Neither nested DTO here has accessors.
     */
    public static class RewardDTO implements Serializable {
        @JsonKey("fkoh")
        private String id;
        @JsonKey("yfjs")
        private String name;
        @JsonKey("mdv")
        private String icon;
        /**
         * The key pbok fills description here but title in AcInfoDTO and AcListResponse.AclistDTO.
         */
        @JsonKey("pbok")
        private String description;
    }

    public static class AcInfoDTO implements Serializable {
        @JsonKey("pbok")
        private String title;
        @JsonKey("atxei")
        private String subtitle;
        @JsonKey("ja")
        private String date;
        @JsonKey("v")
        private String url;
    }
}
