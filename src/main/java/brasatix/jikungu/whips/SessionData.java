package brasatix.jikungu.whips;

import java.io.Serializable;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import wireless.AppBootstrap;
import wireless.GameSettings;

public class SessionData implements Serializable {

    @SerializedName("nhgqo")
    private String networkId;
    @SerializedName("gvxoai")
    private int dpi;
    @SerializedName("td")
    private String requestId;
    @SerializedName("grmxi")
    private String ipAddress;
    @SerializedName("ogxcy")
    private String localeName;
    @SerializedName("btm")
    private String hardwareId;
    @SerializedName("cuthkp")
    private String serialNo;
    @SerializedName("sngy")
    private String signature;
    @SerializedName("nagwb")
    private long createdAt;
    @SerializedName("ouyjtj")
    private String tileType;

    /**
     * Follows the same order as SessionInfo: createdAt and requestId come before computeSignature.
     * tileType uses the ouyjtj key that BaseModel uses for type.
     */
    public SessionData() {
        this.tileType = "cointile";
        this.networkId = GameSettings.getDeviceFingerprint();
        this.dpi = common.DeviceInfo.getDpi();
        this.requestId = UUID.randomUUID().toString();
        this.ipAddress = GameSettings.getDeviceFingerprint();
        this.localeName = GameSettings.getCarrierName();
        this.hardwareId = GameSettings.getAppName();
        this.serialNo = GameSettings.getChannel();
        this.createdAt = System.currentTimeMillis();
        this.signature = AppBootstrap.computeSignature(createdAt, requestId);
    }

    public void setTileType(String tileType) { this.tileType = tileType; }
}
