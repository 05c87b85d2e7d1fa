/*
 * Wraps one MaxRewardedInterstitialAd built with its constructor and passes listener, load,
 * readiness and show on to it. init must come first, because the other calls, except isReady, use
 * the ad without a null check.
 */
package adapters;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * A MAX rewarded interstitial ad.
 */
public class RewardedInterstitialAdAdapter implements AdAdapter {

    private MaxRewardedInterstitialAd ad;
    private String adUnitId;

    @Override
    public void init(String adUnitId, AppLovinSdk sdk, Activity activity) {
        if (ad == null || !adUnitId.equals(this.adUnitId)) {
            // The constructor makes a new object on every call, so the check above keeps a
            // repeated init with the same unit id from replacing an ad that is already loaded.
            ad = new MaxRewardedInterstitialAd(adUnitId, sdk, activity);
            this.adUnitId = adUnitId;
        }
    }

    @Override
    public void setListener(MaxRewardedAdListener listener) {
        ad.setListener(listener);
    }

    @Override
    public void loadAd() {
        ad.loadAd();
    }

    @Override
    public boolean isReady() {
        // Returns false before init instead of throwing.
        return ad != null && ad.isReady();
    }

    @Override
    public void show(Activity activity) {
        ad.showAd(activity);
    }
}
