package brasatix.jikungu.whips;

import json.JsonName;

public class TileConfig extends BaseModel {
    @JsonName("fs")
    private String tileType;

    public TileConfig() {
        // This matches the type default that BaseModel sets.
        this.tileType = "cointile";
    }

    public void setTileType(String tileType) { this.tileType = tileType; }
}
