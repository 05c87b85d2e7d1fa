package adpolicy;

/**
 * Decides when an ad adapter may load, and hears how its loads and shows went. ad is the loaded
 * or shown ad where the network gives one (a MaxAd), else null; errorJson is the network's error
 * as JSON.
 */
public interface AdLoadPolicy {

    void onShow();

    /**
     * True while loads are refused for good, so the adapter stops loading.
     */
    boolean isAlwaysRefuseLoad();

    /**
     * Milliseconds to wait before the next load; 0 or less loads now.
     */
    long getLoadDelay();

    /**
     * The number of loads started so far.
     */
    int getLoadCount();

    void onLoadStarted();

    void onLoaded(Object ad);

    void onLoadFailed(String source, String errorJson);

    /**
     * True when the policy schedules the retry after a failed load itself; otherwise the adapter
     * reloads at once.
     */
    boolean isRetryHandled();

    void onDisplayed(Object ad);

    void onDisplayFailed(String source, String errorJson);
}
