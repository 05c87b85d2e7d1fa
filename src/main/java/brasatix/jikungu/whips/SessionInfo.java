package brasatix.jikungu.whips;

import android.os.Build;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.Serializable;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import constants.AdLogTags;

import wireless.AppBootstrap;
import wireless.GameSettings;

/**
 * A snapshot taken at construction. Fields hold exactly the calls shown, whatever their names.
 */
public class SessionInfo implements Serializable {

    @SerializedName("btm")
    private String hardwareId;
    @SerializedName("nagwb")
    private long createdAt;
    @SerializedName("td")
    private String requestId;
    @SerializedName("cuthkp")
    private String serialNo;
    @SerializedName("sngy")
    private String signature;
    @SerializedName("lspqxc")
    private String appKey;
    @SerializedName("nhgqo")
    private String networkId;
    @SerializedName("grmxi")
    private String ipAddress;
    @SerializedName("gvxoai")
    private int dpiValue;
    @SerializedName("ogxcy")
    private String localeName;
    @SerializedName("oo")
    private String appName;
    @SerializedName("hceel")
    private int sdkLevel;
    @SerializedName("k")
    private String languageCode;
    @SerializedName("wp")
    private String platformName;
    @SerializedName("qj")
    private String model;
    @SerializedName("emkgen")
    private String brand;
    @SerializedName("cdahw")
    private String typeCode;
    @SerializedName("krcgro")
    private String timezoneName;
    @SerializedName("rwdzop")
    private String osRelease;
    @SerializedName("vwezyu")
    private String carrierName;
    @SerializedName("ttkpto")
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
