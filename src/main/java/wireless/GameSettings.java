/*
 * Static getters and setters over SPStaticUtils preferences, keyed by PrefKeys, AdLogTags or
 * literal strings. A getter returns its given default while its key is unset. initSessionSettings
 * gathers device facts from DeviceInfo, RomUtils and the system language. It stores them, then
 * saves a filtered country code, which also sets the currency symbol. Country data moves in two
 * stages: getCountryCode filters the raw country against a fixed list, and saveCountryCode stores
 * the result for getSavedCountryCode. Counters and generated ids here are also read and reset by
 * AppBootstrap.
 */
package wireless;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.RomUtils;

import common.DeviceInfo;
import fenvovo.ResourceLoader;

import constants.AdLogTags;
import config.PrefKeys;

import game.cointile.master.R;

import java.util.Locale;
import java.util.UUID;

import ixvenex.latrate.halved.AbConfigResponse;

/**
 * Helper class for accessing game settings
 */
public abstract class GameSettings {

    // ========== Application Settings ==========

    public static String getAppName() {
        // Defaults to "cointile" until AppBootstrap.initApplicationConfig stores the response
        // message. The value is part of every request signature.
        return SPStaticUtils.getString(PrefKeys.KEY_APP_NAME, "cointile");
    }

    public static void setAppName(String appName) {
        SPStaticUtils.put(PrefKeys.KEY_APP_NAME, appName);
    }

    public static int getVersionCode() {
        return SPStaticUtils.getInt(PrefKeys.KEY_VERSION_CODE, 103);
    }

    public static void setVersionCode(int versionCode) {
        SPStaticUtils.put(PrefKeys.KEY_VERSION_CODE, versionCode);
    }

    public static String getVersionName() {
        return SPStaticUtils.getString(PrefKeys.KEY_VERSION_NAME, "1.0.3");
    }

    public static void setVersionName(String versionName) {
        SPStaticUtils.put(PrefKeys.KEY_VERSION_NAME, versionName);
    }

    public static String getLastVersion() {
        return SPStaticUtils.getString(PrefKeys.KEY_LAST_VERSION, "0");
    }

    public static void setLastVersion(String version) {
        SPStaticUtils.put(PrefKeys.KEY_LAST_VERSION, version);
    }

    public static String getChannel() {
        return SPStaticUtils.getString(PrefKeys.KEY_CHANNEL, "");
    }

    public static void setChannel(String channel) {
        // A null or empty channel is ignored, so this method cannot clear a stored channel.
        if (!TextUtils.isEmpty(channel)) {
            SPStaticUtils.put(PrefKeys.KEY_CHANNEL, channel);
        }
    }

    // ========== User Settings ==========

    public static int getLaunchCount() {
        // The getter defaults to 1 but incrementLaunchCount starts from 0. Either way the count
        // reads 1 before and after the first increment.
        return SPStaticUtils.getInt(PrefKeys.KEY_LAUNCH_COUNT, 1);
    }

    public static void incrementLaunchCount() {
        int count = SPStaticUtils.getInt(PrefKeys.KEY_LAUNCH_COUNT, 0);
        SPStaticUtils.put(PrefKeys.KEY_LAUNCH_COUNT, count + 1);
    }

    /**
     * Returns whether this is the first run and marks the flag as consumed.
     *
     * @return true on the first call, false afterwards
     */
    public static boolean consumeFirstRunFlag() {
        // Reads the flag, then marks it consumed. The first call returns true and every later call
        // returns false.
        boolean ret = SPStaticUtils.getInt(AdLogTags.KEY_FIRST_RUN, 0) == 0;
        SPStaticUtils.put(AdLogTags.KEY_FIRST_RUN, 1);
        return ret;
    }


    /**
     * Reads the same key that setTrackingEnabled writes.
     */
    public static boolean isPrivacyAccepted() {
        return SPStaticUtils.getBoolean(PrefKeys.KEY_PRIVACY_ACCEPTED, false);
    }

    public static void setTrackingEnabled(boolean enabled) {
        SPStaticUtils.put(PrefKeys.KEY_PRIVACY_ACCEPTED, enabled);
    }

    public static String getCountryCode() {
        // The raw country comes from AdLogTags.KEY_COUNTRY, falling back to DeviceInfo's default
        // country. A code on the list is returned in its stored case, so "br" stays "br". Anything
        // else, including null, gives lower-case "us", so "FR" becomes "us". Callers that compare
        // should use getCountryCodeLower.
        String nation = SPStaticUtils.getString(AdLogTags.KEY_COUNTRY, DeviceInfo.getDefaultCountry());
        if ("PK".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("ID".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("BR".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("RU".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("JP".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("IN".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("AR".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("KR".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("MX".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("PE".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("CO".equalsIgnoreCase(nation)) {
            return nation;
        }
        if ("DE".equalsIgnoreCase(nation)) {
            return nation;
        }
        return "us";
    }

    public static String getCountryCodeLower() {
        // Locale.ROOT keeps the case mapping independent of the device locale. Under a Turkish
        // locale, "IN" would otherwise lowercase to a dotless 'ı' and stop matching "in".
        return getSavedCountryCode().toLowerCase(Locale.ROOT);
    }

    /**
     * Stores the currency symbol shown for the given country.
     *
     * @param countryCode lower-case country code
     */
    public static void setCurrencyByCountry(String countryCode) {

        // Matching ignores case. Listed countries such as "pk", "mx", "ar", "pe", "co" and "us",
        // which getCountryCode allows, have no entry here and get "$".
        String currencySymbol;
        if ("id".equalsIgnoreCase(countryCode)) {
            currencySymbol = "Rp";
        } else if ("br".equalsIgnoreCase(countryCode))
            currencySymbol = "R$";
        else if ("ru".equalsIgnoreCase(countryCode))
            currencySymbol = "\u20BD";  // Rubles
        else if ("jp".equalsIgnoreCase(countryCode))
            currencySymbol = "\u00A5";  // Yen
        else if ("in".equalsIgnoreCase(countryCode))
            currencySymbol = "\u20B9";  // Rupees
        else if ("kr".equalsIgnoreCase(countryCode))
            currencySymbol = "\u20A9";  // Won
        else if ("de".equalsIgnoreCase(countryCode))
            currencySymbol = "\u20AC";  // Euro
        else
            currencySymbol = "$";

        SPStaticUtils.put(PrefKeys.KEY_CURRENCY_SYMBOL, currencySymbol);
    }

    public static void setAnalyticsEnabled(boolean enabled) {
        SPStaticUtils.put(PrefKeys.KEY_ANALYTICS_ENABLED, enabled);
    }

    /**
     * Save country code and update currency accordingly
     */
    public static void saveCountryCode(String countryCode) {
        // The code is stored as given, and the currency symbol is derived from the same value.
        SPStaticUtils.put(PrefKeys.KEY_COUNTRY_CODE, countryCode);
        setCurrencyByCountry(countryCode);
    }

    /**
     * Initialize session settings from device info
     */
    public static void initSessionSettings() {
        // Each call overwrites every field with fresh readings. The rooted and emulator flags
        // become booleans only when DeviceInfo returns 1, and the network type is stored as "is
        // Wi-Fi".
        Application app = ActivityTracker.getApplication();
        SPStaticUtils.put(AdLogTags.KEY_DEVICE_ID, DeviceInfo.getDeviceId(app));
        SPStaticUtils.put(AdLogTags.KEY_OS_VERSION, "Android" + Build.VERSION.RELEASE);
        SPStaticUtils.put(AdLogTags.KEY_MANUFACTURER, DeviceInfo.getManufacturer(app));
        SPStaticUtils.put(AdLogTags.KEY_SCREEN_WIDTH, DeviceInfo.getScreenWidth(app));
        SPStaticUtils.put(AdLogTags.KEY_SCREEN_HEIGHT, DeviceInfo.getScreenHeight(app));
        SPStaticUtils.put(AdLogTags.KEY_DENSITY, DeviceInfo.getDpi());
        SPStaticUtils.put(AdLogTags.KEY_NETWORK_OPERATOR, DeviceInfo.getNetworkOperator(app));
        SPStaticUtils.put(AdLogTags.KEY_SIM_SLOT_2, DeviceInfo.getSimSlotInfo(app, 2));
        SPStaticUtils.put(AdLogTags.KEY_SIM_SLOT_1, DeviceInfo.getSimSlotInfo(app, 1));
        SPStaticUtils.put(AdLogTags.KEY_ROOTED, DeviceInfo.isRooted(app) == 1);
        SPStaticUtils.put(AdLogTags.KEY_EMULATOR, (DeviceInfo.isEmulator(app) == 1));
        SPStaticUtils.put(AdLogTags.KEY_SERIAL_NUMBER, DeviceInfo.getSerialNumber(app));
        SPStaticUtils.put(AdLogTags.KEY_TIMEZONE_OFFSET, DeviceInfo.getTimezoneOffset());
        SPStaticUtils.put(AdLogTags.KEY_CARRIER_NAME, DeviceInfo.getCarrierName());
        SPStaticUtils.put(AdLogTags.KEY_LANGUAGE, getLanguageCode());
        RomUtils.RomInfo info = RomUtils.getRomInfo();
        String romName = info != null ? info.getName() : "";
        String romVersion = info != null ? info.getVersion() : "";
        // KEY_SIM_OPERATOR receives the ROM name and version joined with no separator. When
        // RomUtils returns no info, it receives an empty string.
        SPStaticUtils.put(AdLogTags.KEY_SIM_OPERATOR, String.format("%s%s", romName, romVersion));
        SPStaticUtils.put(AdLogTags.KEY_BATTERY_LEVEL, DeviceInfo.getBatteryLevel(app));
        SPStaticUtils.put(AdLogTags.KEY_NETWORK_TYPE, DeviceInfo.getNetworkType(app) == ConnectivityManager.TYPE_WIFI);
        addOffsetA(7533L);
        toDecoratedKeyB("meddled");
        toDecoratedKeyC("should");
        // Runs last, replacing any saved country with the filtered code and setting the matching
        // currency symbol.
        saveCountryCode(getCountryCode());
    }

    public static String getSavedCountryCode() {
        // The fallback getCountryCode() runs on every call, even when a saved code exists.
        return SPStaticUtils.getString(PrefKeys.KEY_COUNTRY_CODE, getCountryCode());
    }

    public static void onConfigReceived(AbConfigResponse.CanvasRenderer config) {

    }

    public static String getCarrierName() {
        return SPStaticUtils.getString(AdLogTags.KEY_CARRIER_NAME, "unknown");
    }

    public static String getLanguageCode() {
        String language;
        try {
            // On failure the language is treated as "en".
            language = LanguageUtils.getSystemLanguage().getLanguage().toLowerCase(Locale.ROOT);
        } catch (Exception ignore) {
            addOffsetB(1854L);
            toDecoratedKeyA("siphon");
            language = "en";
        }
        // Supported languages; anything else falls back to "en"
        if ("in".equalsIgnoreCase(language)) {
            return language;
        }
        if ("pt".equalsIgnoreCase(language)) {
            return language;
        }
        if ("ru".equalsIgnoreCase(language)) {
            return language;
        }
        if ("ja".equalsIgnoreCase(language)) {
            return language;
        }
        if ("hi".equalsIgnoreCase(language)) {
            return language;
        }
        if ("ko".equalsIgnoreCase(language)) {
            return language;
        }
        if ("es".equalsIgnoreCase(language)) {
            return language;
        }
        if ("de".equalsIgnoreCase(language)) {
            return language;
        }
        return "en";
    }

    public static void setUserName(String username) {
        SPStaticUtils.put(PrefKeys.KEY_USER_NAME, username);
    }

    // ========== Device Settings ==========

    public static String getDeviceUuid() {
        // Created and saved on first read, then stable until regenerateDeviceUuid replaces it.
        // AppBootstrap.initApplicationConfig calls that on every run.
        String uuid = SPStaticUtils.getString(PrefKeys.KEY_DEVICE_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = java.util.UUID.randomUUID().toString();
            SPStaticUtils.put(PrefKeys.KEY_DEVICE_UUID, uuid);
        }
        return uuid;
    }

    /**
     * The device id that initSessionSettings stores; "" before it has run.
     */
    public static String getDeviceFingerprint() {
        return SPStaticUtils.getString(AdLogTags.KEY_DEVICE_ID, "");
    }


    public static void setAdvertisingId(String advertisingId) {
        SPStaticUtils.put(PrefKeys.KEY_ADVERTISING_ID, advertisingId);
    }

    public static String getAdvertisingId() {
        return SPStaticUtils.getString(PrefKeys.KEY_ADVERTISING_ID, "");
    }

    public static String getSessionId() {
        return SPStaticUtils.getString(PrefKeys.KEY_SESSION_ID, "");
    }

    public static void setSessionId(String sessionId) {
        SPStaticUtils.put(PrefKeys.KEY_SESSION_ID, sessionId);
    }

    // ========== Network Settings ==========

    public static int getRetryCount() {
        // Defaults to 5 until setRetryCount stores another value.
        return SPStaticUtils.getInt(AdLogTags.KEY_RETRY_COUNT, 5);
    }

    public static void setRetryCount(int count) {
        SPStaticUtils.put(AdLogTags.KEY_RETRY_COUNT, count);
    }

    public static String getBaseUrl() {
        // The base URL is stored under AdLogTags.KEY_SDK_KEY, with AdLogTags.DEFAULT_SDK_KEY as
        // the fallback.
        return SPStaticUtils.getString(AdLogTags.KEY_SDK_KEY, AdLogTags.DEFAULT_SDK_KEY);
    }

    public static void setBaseUrl(String baseUrl) {
        SPStaticUtils.put(AdLogTags.KEY_SDK_KEY, baseUrl);
    }


    // ========== Stats Settings ==========

    public static int getSessionCount() {
        // AppBootstrap.flushPopupStats reports this as the popup click count, then resets it to 0.
        return SPStaticUtils.getInt(PrefKeys.KEY_SESSION_COUNT, 0);
    }

    public static void incrementSessionCount() {
        int count = getSessionCount();
        SPStaticUtils.put(PrefKeys.KEY_SESSION_COUNT, count + 1);
    }

    public static void setSessionCount(int count) {
        SPStaticUtils.put(PrefKeys.KEY_SESSION_COUNT, count);
    }

    /**
     * AppBootstrap.flushPopupStats reports this as the popup show count and resets it to 0, but
     * only when it is above 0.
     */
    public static int getEventCount() {
        return SPStaticUtils.getInt(PrefKeys.KEY_EVENT_COUNT, 0);
    }

    public static void incrementEventCount() {
        int count = getEventCount();
        SPStaticUtils.put(PrefKeys.KEY_EVENT_COUNT, count + 1);
    }

    public static void setEventCount(int count) {
        SPStaticUtils.put(PrefKeys.KEY_EVENT_COUNT, count);
    }

    public static long getInstallTime() {
        return SPStaticUtils.getLong(PrefKeys.KEY_INSTALL_TIME, 0L);
    }

    public static void setInstallTime(long time) {
        SPStaticUtils.put(PrefKeys.KEY_INSTALL_TIME, time);
    }

    /**
     * Stores the timestamp and its value truncated to the day.
     */
    public static void saveInstallTimestamp(long time) {
        // A zero time is ignored. The exact time goes to KEY_INSTALL_TIMESTAMP. The
        // format-and-parse round trip through "yyyyMMdd" drops the time of day, so 15:30 on any
        // day is stored as 00:00 of that day in the default time zone.
        if (time != 0L) {
            SPStaticUtils.put(PrefKeys.KEY_INSTALL_TIMESTAMP, time);
            setInstallTime(TimeUtils.string2Millis(TimeUtils.millis2String(time, "yyyyMMdd"), "yyyyMMdd"));
        }
    }
    // ========== Utility Methods ==========

    public static void regenerateDeviceUuid() {
        SPStaticUtils.put(PrefKeys.KEY_DEVICE_UUID, java.util.UUID.randomUUID().toString());
    }

    public static void setResetUserAccount(boolean reset) {
        // The flag is stored as 1 or 0, and the extra true writes with a synchronous commit rather
        // than apply. getResetUserAccount reads 1 until this has been called.
        SPStaticUtils.put("IS_RESET_USER_ACCOUNT", reset ? 1 : 0, true);
    }

    public static void setFirstBoot(boolean firstBoot) {
        SPStaticUtils.put("cointileIS_FIRST_BOOT", firstBoot);
    }

    public static boolean isFirstBoot() {
        // Reads true until setFirstBoot(false) is stored.
        return SPStaticUtils.getBoolean("cointileIS_FIRST_BOOT", true);
    }

    public static void setLocalLevel(int localLevel) {
        SPStaticUtils.put("cointileLOCAL_LEVEL", localLevel);
    }

    public static void setSoundEnabled(boolean enabled) {
        // Sound is stored as 1 or 0. isSoundEnabled treats a missing value as on.
        SPStaticUtils.put("cointileSOUND_SETTING", enabled ? 1 : 0);
    }

    public static long addOffsetA(long val) {
        return val + 54646L;
    }

    public static long addOffsetB(long val) {
        return val + 32645L;
    }

    public static String toDecoratedKeyA(String val) {
        return val + "almners";
    }

    public static String toDecoratedKeyB(String val) {
        return val + "bauta";
    }

    public static String toDecoratedKeyC(String val) {
        return val + "wank";
    }

    public static String getOrCreateClientId() {
        // Created on first read and never regenerated here, unlike the device UUID.
        String Id = SPStaticUtils.getString(AdLogTags.KEY_CLIENT_ID, "");
        if (TextUtils.isEmpty(Id)) {
            Id = java.util.UUID.randomUUID().toString();
            SPStaticUtils.put(AdLogTags.KEY_CLIENT_ID, Id);
        }
        return Id;
    }

    public static String getUserName() {
        return SPStaticUtils.getString(PrefKeys.KEY_USER_NAME, "");
    }

    public static boolean isSoundEnabled() {
        return SPStaticUtils.getInt("cointileSOUND_SETTING", 1) != 0;
    }

    public static int getResetUserAccount() {
        return SPStaticUtils.getInt("IS_RESET_USER_ACCOUNT", 1);
    }

    public static String getDefaultCountry() {
        return DeviceInfo.getDefaultCountry();
    }

    public static String getCurrencySymbol() {
        // The string resource supplies the symbol until setCurrencyByCountry has stored one.
        return SPStaticUtils.getString(PrefKeys.KEY_CURRENCY_SYMBOL, ResourceLoader.getFormattedString(R.string.default_currency_symbol));
    }

    public static String getAuthToken() {
        return SPStaticUtils.getString(PrefKeys.KEY_AUTH_TOKEN, "");
    }

    public static String getReferrerCode() {
        return SPStaticUtils.getString(PrefKeys.KEY_REFERRER_CODE, "");
    }

    public static String getPendingAction() {
        return SPStaticUtils.getString(AdLogTags.KEY_PENDING_ACTION, "");
    }
}
