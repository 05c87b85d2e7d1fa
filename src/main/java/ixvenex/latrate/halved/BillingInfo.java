package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import quavenia.AdIdentifiers;
import quavenia.AppIdentity;
import quavenia.BooleanSetting;

import json.JsonKey;

/**
 * status has no getter. The list getters return the stored lists as raw List, not copies.
 */
public class BillingInfo implements Serializable {
    @JsonKey("bp")
    private int status;
    @JsonKey("nxwmfw")
    private List<AppIdentity> rules;
    @JsonKey("ptzuk")
    private List<AdIdentifiers> tags;
    @JsonKey("khhg")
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
