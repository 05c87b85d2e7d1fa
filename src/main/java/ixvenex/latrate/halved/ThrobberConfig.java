package ixvenex.latrate.halved;

import java.io.Serializable;

import json.JsonKey;

public class ThrobberConfig implements Serializable {
    @JsonKey("wxt")
    int width = 1000;
    @JsonKey("nkz")
    String text = "cointile";
    @JsonKey("izasop")
    String url = "cointile";
    @JsonKey("fppcq")
    String label = "cointile";
    @JsonKey("cd")
    String color = "cointile";
}
