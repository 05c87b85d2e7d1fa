/*
 * Gson model with the same JSON keys as ApiResponse, but resultCode starts at 1000 instead of 0,
 * and toString prints all three values after a fixed prefix.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ResultEnvelope implements Serializable {
    @SerializedName("resCode")
    private int resultCode = 1000;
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

    /**
     * message and data are wrapped in single quotes; a null prints as null.
     */
    @Override
    public String toString() {
        return "KARSTIC{resCode=" + resultCode + ", msg='" + message + "', data='" + data + '\'' + '}';
    }
}
