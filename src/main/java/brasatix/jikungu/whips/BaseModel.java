/*
 * Base for the serialized models. Each instance carries a type string under key ouyjtj and its own
 * new SessionInfo snapshot under key f, built when the instance is constructed.
 */
package brasatix.jikungu.whips;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BaseModel implements Serializable {
    @SerializedName("ouyjtj")
    protected String type;
    @SerializedName("f")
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
