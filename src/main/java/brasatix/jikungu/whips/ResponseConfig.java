package brasatix.jikungu.whips;

import java.util.HashMap;
import java.util.Map;

import json.JsonName;

import quavenia.AdRevenueRecord;

public class ResponseConfig extends BaseModel {
    @JsonName("yyfw")
    private AdRevenueRecord config;
    @JsonName("vpy")
    private Map<String, Object> headers;

    /**
     * config stays null until setConfig. setHeaders replaces the empty map with the one given.
     */
    public ResponseConfig() {
        this.headers = new HashMap<>();
    }

    public void setConfig(AdRevenueRecord config) { this.config = config; }
    public void setHeaders(Map headers) { this.headers = headers; }
}
