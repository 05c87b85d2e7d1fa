package brasatix.jikungu.whips;

import android.os.Build;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import json.JsonName;

import constants.AdLogTags;

import wireless.GameSettings;

/**
 * All values are fixed at construction. SessionInfo reuses several of these JsonName keys, and btm
 * holds getAppName() in both classes.
 */
public class DeviceInfo implements Serializable {

    @JsonName("lspqxc")
    private String appKey;
    @JsonName("btm")
    private String imei;
    @JsonName("td")
    private String uuid;
    @JsonName("nhgqo")
    private String deviceId;
    @JsonName("grmxi")
    private String macAddress;
    @JsonName("oo")
    private String channel;
    @JsonName("wp")
    private String carrier;
    @JsonName("k")
    private String locale;
    @JsonName("ogxcy")
    private String advertisingId;
    @JsonName("hjfeq")
    private String language;
    @JsonName("emkgen")
    private String deviceBrand;
    @JsonName("qj")
    private String deviceModel;
    @JsonName("cdahw")
    private String sdkVersion;
    @JsonName("krcgro")
    private String timezone;
    @JsonName("qliwb")
    private String userAgent;
    @JsonName("rwdzop")
    private String osRelease;
    @JsonName("coojlt")
    private String region;
    @JsonName("tdmdfl")
    private String countryCode;
    @JsonName("cuthkp")
    private String serialNumber;
    @JsonName("ovtsg")
    private String connectionType;
    @JsonName("awg")
    private int platformType;
    @JsonName("ryv")
    private int screenWidth;
    @JsonName("gvxoai")
    private int dpi;
    @JsonName("hceel")
    private int storageSize;
    @JsonName("nagwb")
    private long installTime;
    @JsonName("wqetew")
    private int launchCount;
    @JsonName("yzsqtj")
    private boolean notificationsEnabled;
    @JsonName("ryk")
    private boolean adEnabled;
    @JsonName("kkkai")
    private boolean debugMode;
    @JsonName("ptf")
    private boolean trackingEnabled;
    @JsonName("ebbi")
    private boolean firstLaunch;
    @JsonName("ysve")
    private boolean optedOut;
    @JsonName("yrfuhe")
    private String trackingTag;
    @JsonName("ii")
    private String pushId;
    @JsonName("eysvp")
    private String pushToken;
    @JsonName("kzx")
    private String referrer;
    @JsonName("wrbto")
    private String campaign;
    @JsonName("csht")
    private List<String> tags;
    @JsonName("gytia")
    private String countryTag;
    @JsonName("sngy")
    private String sessionId;
    @JsonName("ouyjtj")
    private String buildType;

    public DeviceInfo() {
        // A missing preference becomes "", false or 0, never null.
        this.appKey = SPStaticUtils.getString(AdLogTags.KEY_APP_KEY, "");
        // deviceId and macAddress both hold getDeviceFingerprint().
        this.deviceId = GameSettings.getDeviceFingerprint();
        this.notificationsEnabled = SPStaticUtils.getBoolean(AdLogTags.KEY_NOTIFICATIONS_ENABLED, false);
        this.launchCount = SPStaticUtils.getInt(AdLogTags.KEY_LAUNCH_COUNT, 0);
        this.carrier = GameSettings.getAdvertisingId();
        this.channel = SPStaticUtils.getString(AdLogTags.KEY_CHANNEL, "");
        this.sdkVersion = "-1";
        this.imei = GameSettings.getAppName();
        this.language = SPStaticUtils.getString(AdLogTags.KEY_LANGUAGE, "");
        this.connectionType = SPStaticUtils.getString(AdLogTags.KEY_CONNECTION_TYPE, "wifi");
        this.platformType = 2;
        this.optedOut = false;
        // uuid and installTime are new for each instance.
        this.uuid = UUID.randomUUID().toString();
        this.macAddress = GameSettings.getDeviceFingerprint();
        this.deviceModel = Build.MODEL;
        this.deviceBrand = Build.BRAND;
        this.countryCode = SPStaticUtils.getString(AdLogTags.KEY_COUNTRY_CODE, "");
        this.timezone = SPStaticUtils.getString(AdLogTags.KEY_TIMEZONE, "");
        this.region = "";
        this.screenWidth = SPStaticUtils.getInt(AdLogTags.KEY_SCREEN_WIDTH, 0);
        this.dpi = common.DeviceInfo.getDpi();
        // No separator is added: release X becomes "AndroidX".
        this.osRelease = "Android" + Build.VERSION.RELEASE;
        this.adEnabled = SPStaticUtils.getBoolean(AdLogTags.KEY_AD_ENABLED, false);
        this.advertisingId = SPStaticUtils.getString(AdLogTags.KEY_ADVERTISING_ID, "");
        this.trackingEnabled = SPStaticUtils.getBoolean(AdLogTags.KEY_TRACKING_ENABLED, false);
        this.serialNumber = GameSettings.getChannel();
        this.storageSize = GameSettings.getVersionCode();
        this.userAgent = SPStaticUtils.getString(AdLogTags.KEY_USER_AGENT, "");
        this.installTime = System.currentTimeMillis();
        this.referrer = "";
        // Only a stored 1 counts as true. A missing value reads as 0, which is false.
        this.firstLaunch = SPStaticUtils.getInt(AdLogTags.KEY_FIRST_LAUNCH, 0) == 1;
        this.campaign = "";
        this.locale = GameSettings.getVersionName();
        this.debugMode = SPStaticUtils.getInt(AdLogTags.KEY_DEBUG_MODE, 0) == 1;
        this.pushToken = "";
        this.pushId = "";
        this.countryTag = "af";
        this.buildType = "R";
        this.trackingTag = "";
    }

    public String getUuid() { return uuid; }

    public long getInstallTime() { return installTime; }

    /**
     * sessionId stays null until this is called.
     */
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public void setTrackingTag(String trackingTag) { this.trackingTag = trackingTag; }
}
