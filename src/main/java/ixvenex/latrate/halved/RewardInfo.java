/*
 * Gson model of a list of AcInfoDTO entries, a list of RewardDTO entries and a total; none of its
 * classes declares accessors.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RewardInfo implements Serializable {
    @SerializedName("oe")
    private List<AcInfoDTO> acInfoList;
    @SerializedName("px")
    private List<RewardDTO> rewardList;
    @SerializedName("cdahw")
    private int total;

    public static class RewardDTO implements Serializable {
        @SerializedName("fkoh")
        private String id;
        @SerializedName("yfjs")
        private String name;
        @SerializedName("mdv")
        private String icon;
        /**
         * Read from the same JSON key as AcInfoDTO.title and AcListResponse.AclistDTO.title.
         */
        @SerializedName("pbok")
        private String description;
    }

    public static class AcInfoDTO implements Serializable {
        @SerializedName("pbok")
        private String title;
        @SerializedName("atxei")
        private String subtitle;
        @SerializedName("ja")
        private String date;
        @SerializedName("v")
        private String url;
    }
}
