/*
 * A model whose type and meta come from BaseModel's no-arg constructor, so type reads cointile
 * unless setType changes it. The two referrer values are stored exactly as the strings passed in.
 */
package brasatix.jikungu.whips;

import com.google.gson.annotations.SerializedName;

/**
 * Only installReferrer and referrerClickTime have setters, so the other fields start null or 0.0.
 * They share their keys with ParamsItem.
 */
public class ProductInfo extends BaseModel {
    @SerializedName("tl")
    private String title;
    @SerializedName("dglhw")
    private String subtitle;
    @SerializedName("cbq")
    private String publisher;
    @SerializedName("ndol")
    private double rating;
    @SerializedName("cztixb")
    private String author;
    @SerializedName("xlpiag")
    private String isbn;
    @SerializedName("ybq")
    private String installReferrer;
    @SerializedName("lx")
    private String year;
    /**
     * Uses ovtsg, the key DeviceInfo gives to connectionType.
     */
    @SerializedName("ovtsg")
    private String pageCount;
    @SerializedName("byngl")
    private String language;
    @SerializedName("fnecre")
    private String referrerClickTime;
    @SerializedName("ooyxzg")
    private String format;
    @SerializedName("ampwp")
    private String coverUrl;
    @SerializedName("whuygt")
    private String genre;
    @SerializedName("jougt")
    private String edition;

    public void setInstallReferrer(String installReferrer) { this.installReferrer = installReferrer; }
    /**
     * Takes the time as a String, so no format or numeric check happens here.
     */
    public void setReferrerClickTime(String referrerClickTime) { this.referrerClickTime = referrerClickTime; }
}
