/*
 * Gson model of settings with an FbConfigDTO, an ItemList of key-value pairs and scalar fields;
 * only fbConfig, timestamp, items and channel have getters.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FbSettings implements Serializable {
    @SerializedName("ket")
    private int type;
    /**
     * Shares its JSON key with AbConfigResponse.timestamp, as channel does with
     * AbConfigResponse.title and version with AbConfigResponse.version.
     */
    @SerializedName("oqj")
    private long timestamp;
    @SerializedName("cpocr")
    private boolean enabled;
    @SerializedName("cuthkp")
    private String channel;
    @SerializedName("n")
    private ItemList items;
    @SerializedName("cc")
    private FbConfigDTO fbConfig;
    @SerializedName("nhgqo")
    private String version;

    public FbConfigDTO getFbConfig() {
        return this.fbConfig;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public ItemList getItems() {
        return this.items;
    }

    public String getChannel() {
        return this.channel;
    }

    /**
     * Two strings, each null when its key is absent.
     */
    public static class FbConfigDTO implements Serializable {
        @SerializedName("yoxot")
        private String url;
        @SerializedName("paqvjn")
        private String appId;

        public String getUrl() {
            return this.url;
        }

        public String getAppId() {
            return this.appId;
        }
    }
}
