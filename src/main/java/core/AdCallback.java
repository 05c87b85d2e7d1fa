package core;

/**
 * The result of one show, told by the adapter that showed (AdManager.showAd).
 */
public interface AdCallback {

    /**
     * The ad could not be displayed.
     */
    void onAdFailed();

    /**
     * The ad was closed after it was shown; ecpm is its eCPM.
     */
    void onAdCompleted(double ecpm);
}
