package brasatix.jikungu.whips;

import java.util.HashMap;
import java.util.Map;

import json.JsonName;

public class ExtrasHolder extends BaseModel {
    @JsonName("yyfw")
    private Map<String, Object> extras;

    public ExtrasHolder() {
        this.extras = new HashMap<>();
    }

    /**
     * Stores the given raw map, replacing the empty default. Null is accepted.
     */
    public void setExtras(Map extras) { this.extras = extras; }
}
