package ixvenex.latrate.halved;

import java.io.Serializable;

import json.JsonKey;

/**
 * Package-private fields with no accessors; a new instance starts at position 0.
 */
public class ServerConfig implements Serializable {
    @JsonKey("p")
    int position = 0;
    @JsonKey("wjfjup")
    String name = "cointile";
    @JsonKey("forzve")
    String value = "cointile";
    @JsonKey("fppcq")
    String label = "cointile";
    @JsonKey("nqhbhw")
    String code = "cointile";
}
