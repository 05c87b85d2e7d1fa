package ixvenex.latrate.halved;

import java.io.Serializable;

import json.JsonKey;

/**
 * Fields are package-private. city, region, country and verified have no getters, and verified is
 * a boxed Boolean that may be null.
 */
public class ProfileInfo implements Serializable {
    @JsonKey("xmjzy")
    String nickname;
    @JsonKey("yqrmz")
    String avatarUrl;
    @JsonKey("qbrr")
    String phone;
    @JsonKey("ht")
    String email;
    @JsonKey("yoxot")
    String city;
    @JsonKey("ciq")
    String region;
    @JsonKey("tw")
    String country;
    @JsonKey("hqab")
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
