package ixvenex.latrate.halved;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are package-private. city, region, country and verified have no getters, and verified is
 * a boxed Boolean that may be null.
 */
public class ProfileInfo implements Serializable {
    @SerializedName("xmjzy")
    String nickname;
    @SerializedName("yqrmz")
    String avatarUrl;
    @SerializedName("qbrr")
    String phone;
    @SerializedName("ht")
    String email;
    @SerializedName("yoxot")
    String city;
    @SerializedName("ciq")
    String region;
    @SerializedName("tw")
    String country;
    @SerializedName("hqab")
    Boolean verified;

    public String getEmail() {
        return this.email;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getPhone() {
        return this.phone;
    }
}
