/*
 * Wraps one name, serialized by Gson under a short key; the no-argument constructor fills in a
 * fixed default name.
 */
package quavenia;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AppIdentity implements Serializable {
    @SerializedName("fs")
    private String name;
    public AppIdentity() {
        this.name = "cointile";
    }

    // 构造函数，用于设置name属性
    public AppIdentity(String name) {
        this.name = name;
    }

    // 获取name属性的方法
    public String getName() {
        return name;
    }
}
