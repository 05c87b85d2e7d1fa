/*
 * Gson model of one profile with eight fields, of which only adUnitId, label, id and category have
 * getters; the rest are package-private.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProfileInfo implements Serializable {
    @SerializedName("xmjzy")
    String label;
    @SerializedName("yqrmz")
    String id;
    @SerializedName("qbrr")
    String category;
    @SerializedName("ht")
    String adUnitId;
    @SerializedName("yoxot")
    String city;
    @SerializedName("ciq")
    String region;
    @SerializedName("tw")
    String country;
    /**
     * Boxed, so it stays null rather than false when the key is absent.
     */
    @SerializedName("hqab")
    Boolean verified;

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public String getLabel() {
        return this.label;
    }

    public String getId() {
        return this.id;
    }

    public String getCategory() {
        return this.category;
    }
}
