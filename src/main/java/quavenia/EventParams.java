/*
 * Holds the identifiers and category of an ad event plus a map of extra values, all under short
 * Gson keys. category shares its key with AdRevenueRecord's adFormat, which init fills from it.
 */
package quavenia;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * AdRevenueRecord reads label, category, id and adUnitId from this class.
 */
public class EventParams implements Serializable {
    @SerializedName("a")
    String adUnitId;
    @SerializedName("qbrr")
    String category;
    @SerializedName("yqrmz")
    String id;
    @SerializedName("xmjzy")
    String label;
    @SerializedName("vpy")
    private Map<String, Object> extras;

    public String getLabel() {
        return label;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public Map getExtras() {
        return extras;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stores the given map itself, so later changes by the caller show through getExtras; both use
     * the raw Map type.
     */
    public void setExtras(Map extras) {
        this.extras = extras;
    }
}
