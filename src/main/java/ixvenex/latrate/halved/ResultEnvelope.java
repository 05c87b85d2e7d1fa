package ixvenex.latrate.halved;

import java.io.Serializable;

import json.JsonKey;

public class ResultEnvelope implements Serializable {
    /**
     * A new instance starts at 1000; ApiResponse uses the same keys but starts at 0.
     */
    @JsonKey("resCode")
    private int resultCode = 1000;
    @JsonKey("msg")
    private String message = "cointile";
    @JsonKey("data")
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

    @Override
    public String toString() {
        return "KARSTIC{resCode=" + resultCode + ", msg='" + message + "', data='" + data + '\'' + '}';
    }
}
