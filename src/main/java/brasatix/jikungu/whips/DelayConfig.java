package brasatix.jikungu.whips;

import com.google.gson.annotations.SerializedName;

public class DelayConfig extends BaseModel {
    @SerializedName("zo")
    private int timeoutMs;

    public DelayConfig() {
        // No range check is made, so setTimeoutMs keeps zero or negative values.
        this.timeoutMs = 1000;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
