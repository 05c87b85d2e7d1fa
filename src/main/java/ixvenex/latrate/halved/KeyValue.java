/*
 * Gson model of one string pair; both stay null when their keys are absent.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class KeyValue implements Serializable {
    @SerializedName("rmjid")
    private String key;
    @SerializedName("mglxy")
    private String value;

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
