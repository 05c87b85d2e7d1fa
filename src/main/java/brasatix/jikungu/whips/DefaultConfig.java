/*
 * Config model built only through its no-arg constructor. BaseModel first sets type to cointile,
 * and this constructor then replaces it with AdLogTags.TYPE_DEFAULT_CONFIG.
 */
package brasatix.jikungu.whips;

import com.google.gson.annotations.SerializedName;

import constants.AdLogTags;

public class DefaultConfig extends BaseModel {
    @SerializedName("jxwb")
    int bufferSize;

    public DefaultConfig() {
        this.type = AdLogTags.TYPE_DEFAULT_CONFIG;
        this.bufferSize = 1000;  // 设置默认值为1000
    }
}
