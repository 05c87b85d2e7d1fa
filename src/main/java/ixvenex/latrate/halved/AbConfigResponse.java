package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

public class AbConfigResponse implements Serializable {
    /**
     * The keys oqj, cuthkp and nhgqo also appear in FbSettings.
     */
    @JsonKey("oqj")
    private long timestamp;
    @JsonKey("ull")
    private Config config;
    @JsonKey("g")
    AbTestInfo abTestInfo;
    @JsonKey("nhgqo")
    private String version;
    @JsonKey("htabe")
    private CanvasRenderer renderer;
    @JsonKey("cuthkp")
    private String title = "cointile";
    /**
     * Starts at 1000 until replaced.
     */
    @JsonKey("rkt")
    private int timeout = 1000;

    public Config getConfig() {
        return this.config;
    }

    public CanvasRenderer getRenderer() {
        return this.renderer;
    }

    /**
     * These are non-static inner classes, so each instance needs an enclosing AbConfigResponse.
     */
    public class ABList implements Serializable {
        @JsonKey("scpsy")
        int weight;
        @JsonKey("cotq")
        int bucket;
    }

    public class AbTestInfo implements Serializable {
        @JsonKey("zuowt")
        String name;
        @JsonKey("dok")
        List<ABList> groups;
    }

    public static abstract class CanvasRenderer {
    }

    public static class Config implements Serializable {
        @JsonKey("oecgf")
        private int limit;
        @JsonKey("terigr")
        private boolean enabled;

        public int getLimit() {
            return this.limit;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}
