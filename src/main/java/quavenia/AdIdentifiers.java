/*
 * Holds four string identifiers under short Gson keys; with private fields and only getters, its
 * values arrive through deserialization.
 */
package quavenia;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AdIdentifiers implements Serializable {
    @SerializedName("yoxot")
    private String installId;
    @SerializedName("yqrmz")
    private String name;
    @SerializedName("zqbo")
    private String value;
    @SerializedName("ciq")
    private String osVersion;

    // 获取变量的getter方法
    public String getInstallId() {
        return installId;
    }
    public String getValue() {
        return value;
    }
    public String getOsVersion() {
        return osVersion;
    }
    public String getName() {
        return name;
    }
}
