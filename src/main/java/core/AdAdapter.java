package core;

import adpolicy.AdLoadPolicy;

/**
 * One ad slot as AdManager keeps it under an ad key: the Kwai adapters (dalnonor.AdAdapterBase)
 * and the AppLovin MAX wrappers (ads.AdWrapperBase).
 */
public interface AdAdapter {

    boolean isReady();

    /**
     * Shows the loaded ad; position is the caller's show code. False when nothing was shown.
     */
    boolean show(int position);

    void loadAd();

    /**
     * The network's unit id of the ready ad; empty when none is ready.
     */
    String getAdUnitId();

    /**
     * eCPM of the ready ad (revenue per thousand impressions), the value the best ad is chosen by.
     */
    double getPrice();

    /**
     * Receives the result of the next show.
     */
    void setListener(AdCallback listener);

    void setLoadPolicy(AdLoadPolicy loadPolicy);

    AdLoadPolicy getLoadPolicy();
}
