package brasatix.jikungu.whips;

import java.io.Serializable;
import java.util.UUID;

import json.JsonName;

import wireless.AppBootstrap;
import wireless.GameSettings;

public class SessionData implements Serializable {

    @JsonName("nhgqo")
    private String networkId;
    @JsonName("gvxoai")
    private int dpi;
    @JsonName("td")
    private String requestId;
    @JsonName("grmxi")
    private String ipAddress;
    @JsonName("ogxcy")
    private String localeName;
    @JsonName("btm")
    private String hardwareId;
    @JsonName("cuthkp")
    private String serialNo;
    @JsonName("sngy")
    private String signature;
    @JsonName("nagwb")
    private long createdAt;
    @JsonName("ouyjtj")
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
