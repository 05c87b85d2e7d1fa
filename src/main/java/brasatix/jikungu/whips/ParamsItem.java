/*
 * Model carrying a params map, a token, a summary and notes. The three-argument constructor sets
 * type, params and token, and nothing here assigns summary or notes.
 */
package brasatix.jikungu.whips;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ParamsItem extends BaseModel {
    @SerializedName("ixvs")
    private Map<String, Object> params;
    @SerializedName("udq")
    private String token;
    @SerializedName("ybq")
    private String summary;
    @SerializedName("fnecre")
    private String notes;

    public ParamsItem() {}

    public ParamsItem(String type, Map params, String token) {
        super(type);
        this.params = params;
        this.token = token;
    }
}
