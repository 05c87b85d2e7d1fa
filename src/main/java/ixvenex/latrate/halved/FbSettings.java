package ixvenex.latrate.halved;

import java.io.Serializable;

import json.JsonKey;

public class FbSettings implements Serializable {
    /**
     * type, enabled and version have no getters.
     */
    @JsonKey("ket")
    private int type;
    @JsonKey("oqj")
    private long timestamp;
    @JsonKey("cpocr")
    private boolean enabled;
    @JsonKey("cuthkp")
    private String title;
    /**
     * There is no initializer, so getItems can return null, unlike the list inside ItemList.
     */
    @JsonKey("n")
    private ItemList items;
    @JsonKey("cc")
    private FbConfigDTO fbConfig;
    @JsonKey("nhgqo")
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

    public String getTitle() {
        return this.title;
    }

    public static class FbConfigDTO implements Serializable {
        /**
         * The key yoxot also fills ProfileInfo.city.
         */
        @JsonKey("yoxot")
        private String url;
        @JsonKey("paqvjn")
        private String appId;

        public String getUrl() {
            return this.url;
        }

        public String getAppId() {
            return this.appId;
        }
    }
}
