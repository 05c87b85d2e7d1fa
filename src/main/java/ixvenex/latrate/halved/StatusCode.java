/*
 * Gson model of one integer code that stays 1000 when its key is absent.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StatusCode implements Serializable {
    @SerializedName("yufb")
    int code = 1000;

    public int getCode() {
        return this.code;
    }
}
