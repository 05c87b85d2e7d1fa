package ixvenex.latrate.halved;

import java.io.Serializable;

import json.JsonKey;

public class StatusCode implements Serializable {
    /**
     * A new instance reports 1000 until code is set.
     */
    @JsonKey("yufb")
    int code = 1000;

    public int getCode() {
        return this.code;
    }
}
