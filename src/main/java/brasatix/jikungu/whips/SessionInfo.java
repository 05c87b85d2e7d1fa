/*
 * Builds the per-instance snapshot that BaseModel attaches under key f. The constructor records
 * the app name and channel from GameSettings, then the current time and a random UUID, signs those
 * two with AppBootstrap.computeSignature, and then reads preference, build and install values.
 * createdAt and requestId must be assigned before the signature call, because otherwise it would
 * receive 0 and null.
 */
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
 * A snapshot taken at construction.
 */
public class SessionInfo implements Serializable {

    @SerializedName("btm")
    private String appName;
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
    private String deviceId;
    @SerializedName("grmxi")
    private String ipAddress;
    @SerializedName("gvxoai")
    private int dpiValue;
    @SerializedName("ogxcy")
    private String advertisingId;
    @SerializedName("oo")
    private String channel;
    @SerializedName("hceel")
    private int versionCode;
    @SerializedName("k")
    private String versionName;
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
    private String deviceUuid;
    @SerializedName("ttkpto")
    private long installTime;

    public SessionInfo() {
        this.appName = GameSettings.getAppName();
        this.createdAt = System.currentTimeMillis();
        this.requestId = UUID.randomUUID().toString();
        // serialNo under cuthkp holds the channel from GameSettings, while channel below comes
        // from the KEY_CHANNEL preference.
        this.serialNo = GameSettings.getChannel();
        this.signature = AppBootstrap.computeSignature(createdAt, requestId);
        // Preference reads here return an empty string when the key is missing.
        this.appKey = SPStaticUtils.getString(AdLogTags.KEY_APP_KEY, "");
        // deviceId and ipAddress both hold getDeviceFingerprint().
        this.deviceId = GameSettings.getDeviceFingerprint();
        this.ipAddress = GameSettings.getDeviceFingerprint();
        this.dpiValue = common.DeviceInfo.getDpi();
        this.advertisingId = SPStaticUtils.getString(AdLogTags.KEY_ADVERTISING_ID, "");
        this.channel = SPStaticUtils.getString(AdLogTags.KEY_CHANNEL, "");
        this.versionCode = GameSettings.getVersionCode();
        this.versionName = GameSettings.getVersionName();
        // platformName, under wp, takes GameSettings.getAdvertisingId(), which matches what
        // DeviceInfo writes to wp as carrier.
        this.platformName = GameSettings.getAdvertisingId();
        this.model = Build.MODEL;
        this.brand = Build.BRAND;
        // typeCode is the constant -1, the same value DeviceInfo writes under cdahw.
        this.typeCode = "-1";
        this.timezoneName = SPStaticUtils.getString(AdLogTags.KEY_TIMEZONE, "");
        // Concatenated without a space, giving for example Android13.
        this.osRelease = "Android" + Build.VERSION.RELEASE;
        this.deviceUuid = GameSettings.getDeviceUuid();
        // deviceUuid and installTime appear only in this class, not in DeviceInfo or SessionData.
        this.installTime = GameSettings.getInstallTime();
    }
}
