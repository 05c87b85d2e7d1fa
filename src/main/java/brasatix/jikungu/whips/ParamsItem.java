package brasatix.jikungu.whips;

import java.util.Map;

import json.JsonName;

public class ParamsItem extends BaseModel {
    @JsonName("ixvs")
    private Map<String, Object> params;
    @JsonName("udq")
    private String token;
    @JsonName("ybq")
    private String summary;
    @JsonName("fnecre")
    private String notes;

    /**
     * Leaves params and token null, with type "cointile" from BaseModel.
     */
    public ParamsItem() {}

    public ParamsItem(String type, Map params, String token) {
        super(type);
        this.params = params;
        this.token = token;
    }
}
