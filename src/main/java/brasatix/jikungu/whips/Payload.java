package brasatix.jikungu.whips;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * There is no constructor, so the strings stay null and resultCode stays 0 until the setters
 * run. No value is validated.
 */
public class Payload implements Serializable {
    @SerializedName("cijsb")
    private String name;
    @SerializedName("ht")
    private String adUnitId;
    @SerializedName("weipf")
    private String message;
    @SerializedName("arhd")
    private int resultCode;

    public void setName(String name) { this.name = name; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setMessage(String message) { this.message = message; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
}
