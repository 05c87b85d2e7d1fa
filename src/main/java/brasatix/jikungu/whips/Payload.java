package brasatix.jikungu.whips;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * There is no constructor, so the strings stay null and count stays 0 until the setters run. No
 * value is validated.
 */
public class Payload implements Serializable {
    @SerializedName("cijsb")
    private String name;
    @SerializedName("ht")
    private String url;
    @SerializedName("weipf")
    private String category;
    @SerializedName("arhd")
    private int count;

    public void setName(String name) { this.name = name; }
    public void setUrl(String url) { this.url = url; }
    public void setCategory(String category) { this.category = category; }
    public void setCount(int count) { this.count = count; }
}
