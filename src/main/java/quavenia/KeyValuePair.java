/*
 * A Gson-mapped pair of strings; the no-argument constructor leaves both null, and only the value
 * has a getter.
 */
package quavenia;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class KeyValuePair implements Serializable {

    @SerializedName("qaseqq")
    private String key;

    @SerializedName("w")
    private String value;

    public KeyValuePair() { } // 空构造函数

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    // 获取值的getter方法
    public String getValue() {
        return value;
    }
}
