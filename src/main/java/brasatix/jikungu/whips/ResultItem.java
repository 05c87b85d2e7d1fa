package brasatix.jikungu.whips;

import com.google.gson.annotations.SerializedName;

public class ResultItem extends BaseModel {
    @SerializedName("izzi")
    private String title;
    @SerializedName("rof")
    private String subtitle;
    @SerializedName("zyj")
    private String detail;
    @SerializedName("qtnn")
    private String status;

    public ResultItem(String type, String title, String subtitle, String detail) {
        super(type);
        // status always starts as "0". BaseModel also gives each item a new SessionInfo.
        this.status = "0";
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
