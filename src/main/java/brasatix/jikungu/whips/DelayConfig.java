package brasatix.jikungu.whips;

import com.google.gson.annotations.SerializedName;

public class DelayConfig extends BaseModel {
    @SerializedName("zo")
    private int resetUserAccount;

    public DelayConfig() {
        // No range check is made, so setResetUserAccount keeps any value.
        this.resetUserAccount = 1000;
    }

    public void setResetUserAccount(int resetUserAccount) {
        this.resetUserAccount = resetUserAccount;
    }
}
