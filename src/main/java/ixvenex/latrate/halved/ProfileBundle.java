package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import json.JsonKey;

public class ProfileBundle implements Serializable {
    @JsonKey("ifo")
    private List<ProfileInfo> profiles;
    @JsonKey("vpy")
    private Map<String, Object> extras;

    /**
     * Both getters return the stored collections as raw types, not copies.
     */
    public List getProfiles() {
        return profiles;
    }

    public Map getExtras() {
        return extras;
    }
}
