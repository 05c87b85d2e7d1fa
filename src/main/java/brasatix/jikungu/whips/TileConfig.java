package brasatix.jikungu.whips;

import com.google.gson.annotations.SerializedName;

public class TileConfig extends BaseModel {
    @SerializedName("fs")
    private String tileType;

    public TileConfig() {
        // This matches the type default that BaseModel sets.
        this.tileType = "cointile";
    }

    public void setTileType(String tileType) { this.tileType = tileType; }
}
