package ixvenex.latrate.halved;

import java.io.Serializable;

import json.JsonKey;

public class ApiResponse implements Serializable {
    /**
     * Starts at 0, unlike ResultEnvelope, which uses the same keys and starts at 1000.
     */
    @JsonKey("resCode")
    private int resultCode;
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
}
