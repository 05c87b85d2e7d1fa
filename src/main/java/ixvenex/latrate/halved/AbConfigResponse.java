/*
 * Gson model of a configuration response, each field filled from the JSON key in its
 * @SerializedName; only config and renderer have getters. title and timeout keep their initial
 * values when their keys are absent, since Gson builds the object through its no-argument
 * constructor.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AbConfigResponse implements Serializable {
    @SerializedName("oqj")
    private long timestamp;
    @SerializedName("ull")
    private Config config;
    @SerializedName("g")
    AbTestInfo abTestInfo;
    @SerializedName("nhgqo")
    private String version;
    @SerializedName("htabe")
    private CanvasRenderer renderer;
    @SerializedName("cuthkp")
    private String title = "cointile";
    @SerializedName("rkt")
    private int timeout = 1000;

    public Config getConfig() {
        return this.config;
    }

    public CanvasRenderer getRenderer() {
        return this.renderer;
    }

    /**
     * Inner, not static, so each instance keeps a reference to an enclosing AbConfigResponse,
     * which Java serialization writes along with it.
     */
    public class ABList implements Serializable {
        @SerializedName("scpsy")
        int weight;
        @SerializedName("cotq")
        int bucket;
    }

    public class AbTestInfo implements Serializable {
        @SerializedName("zuowt")
        String name;
        @SerializedName("dok")
        List<ABList> groups;
    }

    public static abstract class CanvasRenderer {
    }

    /**
     * Static nested model whose limit and enabled stay 0 and false when their keys are absent.
     */
    public static class Config implements Serializable {
        @SerializedName("oecgf")
        private int limit;
        @SerializedName("terigr")
        private boolean enabled;

        public int getLimit() {
            return this.limit;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}
