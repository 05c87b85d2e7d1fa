package config;

/**
 * SharedPreferences keys of the app's settings (GameSettings). Every key lives in the one default
 * store, next to those in constants.AdLogTags, so keys holding different types are different
 * strings.
 */
public final class PrefKeys {

    private PrefKeys() {
    }

    // String values
    public static final String KEY_APP_NAME = "app_name";
    public static final String KEY_VERSION_NAME = "version_name";
    /** Holds the coin balance as text. */
    public static final String KEY_LAST_VERSION = "last_version";
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_CURRENCY_SYMBOL = "currency_symbol";
    public static final String KEY_COUNTRY_CODE = "country_code";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_DEVICE_UUID = "device_uuid";
    public static final String KEY_ADVERTISING_ID = "advertising_id";
    public static final String KEY_SESSION_ID = "session_id";
    public static final String KEY_AUTH_TOKEN = "auth_token";
    public static final String KEY_REFERRER_CODE = "referrer_code";

    // int values
    public static final String KEY_VERSION_CODE = "version_code";
    public static final String KEY_LAUNCH_COUNT = "launch_count";
    public static final String KEY_SESSION_COUNT = "session_count";
    public static final String KEY_EVENT_COUNT = "event_count";

    // boolean values
    public static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";
    public static final String KEY_ANALYTICS_ENABLED = "analytics_enabled";

    // long values
    public static final String KEY_INSTALL_TIME = "install_time";
    public static final String KEY_INSTALL_TIMESTAMP = "install_timestamp";
}
