package constants;

/**
 * Ad event task names, payload result codes, revenue sources, server tag names and request types.
 * The two wrappers name the same events differently (AD_CLICK and adClick...); each pair is one
 * value.
 */
public final class AdEventTypes {

    private AdEventTypes() {
    }

    // Ad event task names
    public static final String AD_LOADING = "load_start";
    public static final String AD_REQUEST = "load";
    public static final String AD_SHOW = "show";
    public static final String AD_SHOW_FAILED = "show_failed";
    public static final String AD_CLICK = "click";
    public static final String AD_REWARD = "reward";
    /** A show asked for by the game, before any ad is chosen. */
    public static final String SHOW = "show_request";

    public static final String adLoading = AD_LOADING;
    public static final String adLoad = AD_REQUEST;
    public static final String adShow = AD_SHOW;
    public static final String adDisplayFailed = AD_SHOW_FAILED;
    public static final String adClick = AD_CLICK;
    public static final String adReward = AD_REWARD;

    // Result codes in an event's payload
    public static final int REQUEST_FAILED = 0;
    public static final int REQUEST_SUCCESS = 1;
    public static final int adFailed = REQUEST_FAILED;

    // Where a revenue record comes from
    public static final String FROM_MAX_AD = "max_ad";
    public static final String FROM_EVENT = "ad_event";

    // Tag names in the server's base info
    public static final String TAG_BASE_URL = "base_url";
    public static final String TAG_ACCOUNT = "account";

    // Request types (the "ouyjtj" value the server routes on)
    public static final String EVENT_ENDPOINT = "event";
    public static final String TYPE_BASE_INFO = "base_info";
    public static final String TYPE_PLACEMENT = "placement";
    public static final String INSTALL_REFERRER = "install_referrer";
}
