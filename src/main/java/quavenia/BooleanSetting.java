/*
 * Carries one flag deserialized by Gson; it reads false when not set, since that is the field's
 * default.
 */
package quavenia;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BooleanSetting implements Serializable {
    @SerializedName("lmwqhr")
    boolean enabled;
    // 获取值的方法
    public boolean getEnabled() {
        return enabled;
    }
}
