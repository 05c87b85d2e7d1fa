package brasatix.jikungu.whips;

import json.JsonName;

public class ResultItem extends BaseModel {
    @JsonName("izzi")
    private String title;
    @JsonName("rof")
    private String subtitle;
    @JsonName("zyj")
    private String detail;
    @JsonName("qtnn")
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
