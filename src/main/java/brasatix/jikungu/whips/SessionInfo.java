package brasatix.jikungu.whips;

import android.os.Build;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.Serializable;
import java.util.UUID;

import json.JsonName;

import constants.AdLogTags;

import wireless.AppBootstrap;
import wireless.GameSettings;

/**
 * A snapshot taken at construction. Fields hold exactly the calls shown, whatever their names.
 */
public class SessionInfo implements Serializable {

    @JsonName("btm")
    private String hardwareId;
    @JsonName("nagwb")
    private long createdAt;
    @JsonName("td")
    private String requestId;
    @JsonName("cuthkp")
    private String serialNo;
    @JsonName("sngy")
    private String signature;
    @JsonName("lspqxc")
    private String appKey;
    @JsonName("nhgqo")
    private String networkId;
    @JsonName("grmxi")
    private String ipAddress;
    @JsonName("gvxoai")
    private int dpiValue;
    @JsonName("ogxcy")
    private String localeName;
    @JsonName("oo")
    private String appName;
    @JsonName("hceel")
    private int sdkLevel;
    @JsonName("k")
    private String languageCode;
    @JsonName("wp")
    private String platformName;
    @JsonName("qj")
    private String model;
    @JsonName("emkgen")
    private String brand;
    @JsonName("cdahw")
    private String typeCode;
    @JsonName("krcgro")
    private String timezoneName;
    @JsonName("rwdzop")
    private String osRelease;
    @JsonName("vwezyu")
    private String carrierName;
    @JsonName("ttkpto")
    private long uptime;

    public SessionInfo() {
        this.hardwareId = GameSettings.getAppName();
        this.createdAt = System.currentTimeMillis();
        this.requestId = UUID.randomUUID().toString();
        this.serialNo = GameSettings.getChannel();
        // createdAt and requestId must be assigned before this line because the signature is
        // computed from them. Changing either one later leaves the signature stale.
        this.signature = AppBootstrap.computeSignature(createdAt, requestId);
        this.appKey = SPStaticUtils.getString(AdLogTags.KEY_APP_KEY, "");
        // networkId and ipAddress both hold getDeviceFingerprint().
        this.networkId = GameSettings.getDeviceFingerprint();
        this.ipAddress = GameSettings.getDeviceFingerprint();
        this.dpiValue = common.DeviceInfo.getDpi();
        this.localeName = SPStaticUtils.getString(AdLogTags.KEY_ADVERTISING_ID, "");
        this.appName = SPStaticUtils.getString(AdLogTags.KEY_CHANNEL, "");
        this.sdkLevel = GameSettings.getVersionCode();
        this.languageCode = GameSettings.getVersionName();
        this.platformName = GameSettings.getAdvertisingId();
        this.model = Build.MODEL;
        this.brand = Build.BRAND;
        this.typeCode = "-1";
        this.timezoneName = SPStaticUtils.getString(AdLogTags.KEY_TIMEZONE, "");
        this.osRelease = "Android" + Build.VERSION.RELEASE;
        this.carrierName = GameSettings.getDeviceUuid();
        // uptime holds getInstallTime().
        this.uptime = GameSettings.getInstallTime();
    }
}
