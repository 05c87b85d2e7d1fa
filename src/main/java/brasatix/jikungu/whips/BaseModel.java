package brasatix.jikungu.whips;

import java.io.Serializable;

import json.JsonName;

/**
 * Every model builds its own SessionInfo, so each has a separate timestamp, request id and
 * signature.
 */
public class BaseModel implements Serializable {
    @JsonName("ouyjtj")
    protected String type;
    @JsonName("f")
    protected SessionInfo meta;

    public BaseModel() {
        this.type = "cointile";
        this.meta = new SessionInfo();
    }

    public BaseModel(String type) {
        this.type = type;
        this.meta = new SessionInfo();
    }

    public void setType(String type) { this.type = type; }
}
