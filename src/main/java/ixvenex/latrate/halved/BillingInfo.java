/*
 * Gson model holding an integer status, two typed lists and a BooleanSetting; getRules and getTags
 * return the stored lists through raw List types, and status has no getter.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import quavenia.AdIdentifiers;
import quavenia.AppIdentity;
import quavenia.BooleanSetting;

import com.google.gson.annotations.SerializedName;

public class BillingInfo implements Serializable {
    @SerializedName("bp")
    private int status;
    @SerializedName("nxwmfw")
    private List<AppIdentity> rules;
    @SerializedName("ptzuk")
    private List<AdIdentifiers> tags;
    @SerializedName("khhg")
    private BooleanSetting detail;

    public BooleanSetting getDetail() {
        return this.detail;
    }

    public List getRules() {
        return this.rules;
    }

    public List getTags() {
        return this.tags;
    }
}
