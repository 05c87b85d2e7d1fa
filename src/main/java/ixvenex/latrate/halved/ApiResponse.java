/*
 * Gson model of a response wrapper with an integer result code and two strings; message and data
 * keep their initial value when their keys are absent, and resultCode then stays 0.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiResponse implements Serializable {
    @SerializedName("resCode")
    private int resultCode;
    @SerializedName("msg")
    private String message = "cointile";
    @SerializedName("data")
    private String data = "cointile";

    public String getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public int getResultCode() {
        return this.resultCode;
    }
}
