/*
 * Adds an extras map under key yyfw. It starts as an empty HashMap, and setExtras replaces the
 * reference with whatever raw Map is passed.
 */
package brasatix.jikungu.whips;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ExtrasHolder extends BaseModel {
    @SerializedName("yyfw")
    private Map<String, Object> extras;

    public ExtrasHolder() {
        this.extras = new HashMap<>();
    }

    public void setExtras(Map extras) { this.extras = extras; }
}
