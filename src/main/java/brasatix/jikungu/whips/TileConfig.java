/*
 * Model with a placementCode under fs that starts as cointile, the same string BaseModel's no-arg
 * constructor gives type.
 */
package brasatix.jikungu.whips;

import com.google.gson.annotations.SerializedName;

public class TileConfig extends BaseModel {
    @SerializedName("fs")
    private String placementCode;

    public TileConfig() {
        this.placementCode = "cointile";
    }

    public void setPlacementCode(String placementCode) { this.placementCode = placementCode; }
}
