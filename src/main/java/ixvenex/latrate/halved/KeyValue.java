package ixvenex.latrate.halved;

import java.io.Serializable;

import json.JsonKey;

/**
 * Holds one key and value; ItemList keeps a list of these.
 */
public class KeyValue implements Serializable {
    @JsonKey("rmjid")
    private String key;
    @JsonKey("mglxy")
    private String value;

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
