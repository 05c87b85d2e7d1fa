/*
 * Holds an AdRevenueRecord under yyfw, the same key ExtrasHolder uses for its map, and a headers
 * map under vpy that starts empty. Both setters replace the references outright.
 */
package brasatix.jikungu.whips;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import quavenia.AdRevenueRecord;

public class ResponseConfig extends BaseModel {
    @SerializedName("yyfw")
    private AdRevenueRecord config;
    @SerializedName("vpy")
    private Map<String, Object> headers;

    public ResponseConfig() {
        this.headers = new HashMap<>();
    }

    public void setConfig(AdRevenueRecord config) { this.config = config; }
    public void setHeaders(Map headers) { this.headers = headers; }
}
