/*
 * Gson model of a response carrying a list of AclistDTO entries and an integer code; neither class
 * declares any accessor.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AcListResponse implements Serializable {
    @SerializedName("rujyrg")
    private List<AclistDTO> acList;
    @SerializedName("zj")
    private int code;

    /**
     * These JSON names also appear in RewardInfo.AcInfoDTO, where they fill differently named
     * fields.
     */
    public static class AclistDTO implements Serializable {
        @SerializedName("pbok")
        private String title;
        @SerializedName("atxei")
        private String description;
        @SerializedName("ja")
        private String imageUrl;
        @SerializedName("v")
        private String link;
    }
}
