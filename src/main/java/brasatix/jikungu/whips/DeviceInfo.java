/*
 * Collects a device and app snapshot for serialization, each value under a short JSON key. The
 * constructor reads stored values through SPStaticUtils, identity and version values through
 * GameSettings, and hardware values from android.os.Build. Only requestId and createdAt can be
 * read back, and signature and webViewUserAgent are filled in afterwards through their setters.
 * The class is not a BaseModel, yet buildType is written under ouyjtj, the key BaseModel uses for
 * type.
 */
package brasatix.jikungu.whips;

import android.os.Build;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import constants.AdLogTags;

import wireless.GameSettings;

/**
 * All values are fixed at construction. SessionInfo reuses several of these JSON keys, and btm
 * holds getAppName() in both classes.
 */
public class DeviceInfo implements Serializable {

    @SerializedName("lspqxc")
    private String appKey;
    @SerializedName("btm")
    private String appName;
    @SerializedName("td")
    private String requestId;
    @SerializedName("nhgqo")
    private String deviceId;
    @SerializedName("grmxi")
    private String macAddress;
    @SerializedName("oo")
    private String channel;
    @SerializedName("wp")
    private String carrier;
    @SerializedName("k")
    private String versionName;
    @SerializedName("ogxcy")
    private String advertisingId;
    @SerializedName("hjfeq")
    private String language;
    @SerializedName("emkgen")
    private String deviceBrand;
    @SerializedName("qj")
    private String deviceModel;
    @SerializedName("cdahw")
    private String sdkVersion;
    @SerializedName("krcgro")
    private String timezone;
    @SerializedName("qliwb")
    private String userAgent;
    @SerializedName("rwdzop")
    private String osRelease;
    @SerializedName("coojlt")
    private String region;
    @SerializedName("tdmdfl")
    private String countryCode;
    @SerializedName("cuthkp")
    private String serialNumber;
    @SerializedName("ovtsg")
    private String connectionType;
    @SerializedName("awg")
    private int platformType;
    @SerializedName("ryv")
    private int screenWidth;
    @SerializedName("gvxoai")
    private int dpi;
    @SerializedName("hceel")
    private int versionCode;
    @SerializedName("nagwb")
    private long createdAt;
    @SerializedName("wqetew")
    private int launchCount;
    @SerializedName("yzsqtj")
    private boolean notificationsEnabled;
    @SerializedName("ryk")
    private boolean adEnabled;
    @SerializedName("kkkai")
    private boolean debugMode;
    @SerializedName("ptf")
    private boolean trackingEnabled;
    @SerializedName("ebbi")
    private boolean firstLaunch;
    @SerializedName("ysve")
    private boolean optedOut;
    @SerializedName("yrfuhe")
    private String webViewUserAgent;
    @SerializedName("ii")
    private String pushId;
    @SerializedName("eysvp")
    private String pushToken;
    @SerializedName("kzx")
    private String referrer;
    @SerializedName("wrbto")
    private String campaign;
    @SerializedName("csht")
    private List<String> tags;
    @SerializedName("gytia")
    private String countryTag;
    @SerializedName("sngy")
    private String signature;
    /**
     * Shares ouyjtj with BaseModel.type; here the constructor puts the constant R there.
     */
    @SerializedName("ouyjtj")
    private String buildType;

    public DeviceInfo() {
        // Preference reads in this constructor fall back to an empty string, false or 0 when the
        // key is missing. The one exception is connectionType, which falls back to wifi.
        this.appKey = SPStaticUtils.getString(AdLogTags.KEY_APP_KEY, "");
        this.deviceId = GameSettings.getDeviceFingerprint();
        this.notificationsEnabled = SPStaticUtils.getBoolean(AdLogTags.KEY_NOTIFICATIONS_ENABLED, false);
        this.launchCount = SPStaticUtils.getInt(AdLogTags.KEY_LAUNCH_COUNT, 0);
        // carrier takes the advertising id from GameSettings, while advertisingId itself is read
        // from preferences under KEY_ADVERTISING_ID. The two come from different sources.
        this.carrier = GameSettings.getAdvertisingId();
        this.channel = SPStaticUtils.getString(AdLogTags.KEY_CHANNEL, "");
        // sdkVersion is the constant string -1, as typeCode is in SessionInfo.
        this.sdkVersion = "-1";
        this.appName = GameSettings.getAppName();
        this.language = SPStaticUtils.getString(AdLogTags.KEY_LANGUAGE, "");
        this.connectionType = SPStaticUtils.getString(AdLogTags.KEY_CONNECTION_TYPE, "wifi");
        // platformType is the constant 2; nothing here sets another value.
        this.platformType = 2;
        this.optedOut = false;
        // requestId and createdAt are new for each instance.
        this.requestId = UUID.randomUUID().toString();
        // macAddress gets the same getDeviceFingerprint() value as deviceId.
        this.macAddress = GameSettings.getDeviceFingerprint();
        this.deviceModel = Build.MODEL;
        this.deviceBrand = Build.BRAND;
        this.countryCode = SPStaticUtils.getString(AdLogTags.KEY_COUNTRY_CODE, "");
        this.timezone = SPStaticUtils.getString(AdLogTags.KEY_TIMEZONE, "");
        this.region = "";
        this.screenWidth = SPStaticUtils.getInt(AdLogTags.KEY_SCREEN_WIDTH, 0);
        // dpi comes from common.DeviceInfo, a different class with the same simple name, hence the
        // fully qualified call.
        this.dpi = common.DeviceInfo.getDpi();
        // No space is inserted, so a release of 14 gives Android14.
        this.osRelease = "Android" + Build.VERSION.RELEASE;
        this.adEnabled = SPStaticUtils.getBoolean(AdLogTags.KEY_AD_ENABLED, false);
        this.advertisingId = SPStaticUtils.getString(AdLogTags.KEY_ADVERTISING_ID, "");
        this.trackingEnabled = SPStaticUtils.getBoolean(AdLogTags.KEY_TRACKING_ENABLED, false);
        // serialNumber holds GameSettings.getChannel(), which is separate from the KEY_CHANNEL
        // preference read into channel.
        this.serialNumber = GameSettings.getChannel();
        this.versionCode = GameSettings.getVersionCode();
        this.userAgent = SPStaticUtils.getString(AdLogTags.KEY_USER_AGENT, "");
        this.createdAt = System.currentTimeMillis();
        this.referrer = "";
        // Both this flag and debugMode are stored as ints. Only a stored 1 counts as true, so 0, 2
        // or a missing key all give false.
        this.firstLaunch = SPStaticUtils.getInt(AdLogTags.KEY_FIRST_LAUNCH, 0) == 1;
        this.campaign = "";
        this.versionName = GameSettings.getVersionName();
        this.debugMode = SPStaticUtils.getInt(AdLogTags.KEY_DEBUG_MODE, 0) == 1;
        this.pushToken = "";
        this.pushId = "";
        // countryTag and buildType are constants and are not read from the device or from
        // preferences.
        this.countryTag = "af";
        this.buildType = "R";
        this.webViewUserAgent = "";
    }

    public String getRequestId() { return requestId; }

    public long getCreatedAt() { return createdAt; }

    /**
     * signature stays null until this is called.
     */
    public void setSignature(String signature) { this.signature = signature; }

    public void setWebViewUserAgent(String webViewUserAgent) { this.webViewUserAgent = webViewUserAgent; }
}
