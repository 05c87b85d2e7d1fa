/*
 * Gson model of a ProfileInfo list and a map of extras; with Gson's default settings the map's
 * numbers arrive as Double and nested objects as maps.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ProfileBundle implements Serializable {
    @SerializedName("ifo")
    private List<ProfileInfo> profiles;
    @SerializedName("vpy")
    private Map<String, Object> extras;

    public List getProfiles() {
        return profiles;
    }

    public Map getExtras() {
        return extras;
    }
}
