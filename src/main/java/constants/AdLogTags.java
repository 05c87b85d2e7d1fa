package constants;

import config.PrefKeys;

/**
 * Ad keys, request types, request parameter names, log event names and SharedPreferences keys.
 * Every key lives in the one default store (so do the ad keys, under which placement configs are
 * cached), so keys holding different types are different strings.
 */
public final class AdLogTags {

    private AdLogTags() {
    }

    // Ad keys: each is also the placement code asked of the server and the key its config is
    // stored under. The names in each group below are the same keys.
    public static final String KWAI_AD = "kwaiBid";
    public static final String KWAI_SECONDARY_AD = "kwaiDirect";
    public static final String PRIMARY_AD = "REWARDED";
    public static final String FALLBACK_AD = "REWARDED_INTERSTITIAL";

    public static final String kwaiBid = KWAI_AD;
    public static final String kwaiDirect = KWAI_SECONDARY_AD;
    public static final String REWARDED = PRIMARY_AD;
    public static final String REWARDED_INTERSTITIAL = FALLBACK_AD;

    public static final String KEY_INIT_PRIMARY = KWAI_AD;
    public static final String KEY_INIT_SECONDARY = KWAI_SECONDARY_AD;
    public static final String KEY_PLACEMENT_MAIN = PRIMARY_AD;
    public static final String KEY_PLACEMENT_BACKUP = FALLBACK_AD;

    // Request types (the "ouyjtj" value the server routes on)
    public static final String CONFIG_ENDPOINT = "config";
    public static final String REPORT_ENDPOINT = "report";
    public static final String LOG_ENDPOINT = "log";
    public static final String LOGIN_PARAM = "login";
    public static final String TYPE_DEFAULT_CONFIG = "default_config";

    // Query parameters of every request; both carry the app name
    public static final String APP_PARAM = "app";
    public static final String APP_NAME_PARAM = "appName";

    // Log event names of the ad wrappers (TAG_ERROR and errorTag are one event, so are the info
    // pair)
    public static final String TAG_ERROR = "ad_wrapper_error";
    public static final String TAG_INFO = "ad_wrapper_info";
    public static final String errorTag = TAG_ERROR;
    public static final String infoTag = TAG_INFO;

    // Field names in an event log's payload (KEY_CLIENT_ID is also the key of the stored id)
    public static final String KEY_CLIENT_ID = "client_id";
    public static final String KEY_REFERRER_CODE = "referrer_code";
    public static final String KEY_AUTH_TOKEN = "auth_token";

    /** Not a key: the AppLovin SDK key used until the server sends one (GameSettings.getBaseUrl). */
    public static final String DEFAULT_SDK_KEY = "default_sdk_key";

    // String values
    public static final String KEY_SDK_KEY = "base_url";
    public static final String KEY_CARRIER_NAME = "carrier_name";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_PENDING_ACTION = "pending_action";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_OS_VERSION = "os_version";
    public static final String KEY_MANUFACTURER = "manufacturer";
    public static final String KEY_NETWORK_OPERATOR = "network_operator";
    public static final String KEY_SERIAL_NUMBER = "serial_number";
    public static final String KEY_SIM_OPERATOR = "sim_operator";
    public static final String KEY_PACKAGE_NAME = "package_name";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_GOOGLE_AD_ID = "google_ad_id";
    /** The Google advertising id stored by the splash screen. */
    public static final String KEY_ADVERTISING_ID = KEY_GOOGLE_AD_ID;
    public static final String KEY_BASE_INFO = "base_info";
    public static final String REFERRER_CACHE_KEY = "referrer_cache";
    public static final String KEY_NETWORK = "network";
    public static final String KEY_APP_KEY = "app_key";
    public static final String KEY_CONNECTION_TYPE = "connection_type";
    public static final String KEY_TIMEZONE = "timezone";
    public static final String KEY_USER_AGENT = "user_agent";
    public static final String KEY_CHANNEL = PrefKeys.KEY_CHANNEL;
    public static final String KEY_COUNTRY_CODE = PrefKeys.KEY_COUNTRY_CODE;

    // float values
    public static final String KEY_AD_CPM_MIN = "ad_cpm_min";
    public static final String KEY_MM_IPU = "mm_ipu";

    // int values
    public static final String KEY_USER_CONFIG = "user_config";
    public static final String KEY_FIRST_RUN = "first_run";
    public static final String KEY_RETRY_COUNT = "retry_count";
    public static final String KEY_SIM_SLOT_1 = "sim_slot_1";
    public static final String KEY_SIM_SLOT_2 = "sim_slot_2";
    public static final String KEY_TIMEZONE_OFFSET = "timezone_offset";
    public static final String KEY_BATTERY_LEVEL = "battery_level";
    public static final String KEY_SCREEN_WIDTH = "screen_width";
    public static final String KEY_SCREEN_HEIGHT = "screen_height";
    public static final String KEY_FIRST_LAUNCH = "first_launch";
    public static final String KEY_DEBUG_MODE = "debug_mode";
    public static final String KEY_LAUNCH_COUNT = PrefKeys.KEY_LAUNCH_COUNT;

    // long values
    public static final String KEY_DENSITY = "density";
    public static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";

    // boolean values
    public static final String KEY_ROOTED = "rooted";
    public static final String KEY_EMULATOR = "emulator";
    public static final String KEY_NETWORK_TYPE = "network_type";
    public static final String KEY_NOTIFICATIONS_ENABLED = "notifications_enabled";
    public static final String KEY_AD_ENABLED = "ad_enabled";
    /** Tracking consent is stored as privacy acceptance (GameSettings.setTrackingEnabled). */
    public static final String KEY_TRACKING_ENABLED = PrefKeys.KEY_PRIVACY_ACCEPTED;
}
