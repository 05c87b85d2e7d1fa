package brasatix.jikungu.whips;

import java.io.Serializable;

import json.JsonName;

/**
 * There is no constructor, so the strings stay null and count stays 0 until the setters run. No
 * value is validated.
 */
public class Payload implements Serializable {
    @JsonName("cijsb")
    private String name;
    @JsonName("ht")
    private String url;
    @JsonName("weipf")
    private String category;
    @JsonName("arhd")
    private int count;

    public void setName(String name) { this.name = name; }
    public void setUrl(String url) { this.url = url; }
    public void setCategory(String category) { this.category = category; }
    public void setCount(int count) { this.count = count; }
}
