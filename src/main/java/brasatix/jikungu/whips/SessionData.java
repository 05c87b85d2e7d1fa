/*
 * Session snapshot that is not a BaseModel and carries its own type field. It reuses a subset of
 * SessionInfo's JSON keys. The constructor gathers identifiers from GameSettings, dpi from
 * common.DeviceInfo, a random UUID and the current time, then signs the time and UUID with
 * AppBootstrap.computeSignature.
 */
package brasatix.jikungu.whips;

import java.io.Serializable;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import wireless.AppBootstrap;
import wireless.GameSettings;

public class SessionData implements Serializable {

    @SerializedName("nhgqo")
    private String deviceId;
    @SerializedName("gvxoai")
    private int dpi;
    @SerializedName("td")
    private String requestId;
    @SerializedName("grmxi")
    private String ipAddress;
    @SerializedName("ogxcy")
    private String carrierName;
    @SerializedName("btm")
    private String appName;
    @SerializedName("cuthkp")
    private String serialNo;
    @SerializedName("sngy")
    private String signature;
    @SerializedName("nagwb")
    private long createdAt;
    @SerializedName("ouyjtj")
    private String type;

    /**
     * Follows the same order as SessionInfo: createdAt and requestId come before computeSignature.
     * type uses the ouyjtj key that BaseModel uses for type.
     */
    public SessionData() {
        this.type = "cointile";
        this.deviceId = GameSettings.getDeviceFingerprint();
        this.dpi = common.DeviceInfo.getDpi();
        this.requestId = UUID.randomUUID().toString();
        // ipAddress reuses the fingerprint already placed in deviceId.
        this.ipAddress = GameSettings.getDeviceFingerprint();
        // Fills ogxcy from getCarrierName(), whereas SessionInfo fills the same key from the
        // stored advertising id.
        this.carrierName = GameSettings.getCarrierName();
        this.appName = GameSettings.getAppName();
        this.serialNo = GameSettings.getChannel();
        this.createdAt = System.currentTimeMillis();
        this.signature = AppBootstrap.computeSignature(createdAt, requestId);
    }

    public void setType(String type) { this.type = type; }
}
