/*
 * Wraps one MaxRewardedAd taken from MaxRewardedAd.getInstance and passes listener, load,
 * readiness and show on to it. init must run first, because setListener, loadAd and show use the
 * ad without a null check.
 */
package adapters;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * A MAX rewarded ad.
 */
public class RewardedAdAdapter implements AdAdapter {

    private MaxRewardedAd ad;
    private String adUnitId;

    @Override
    public void init(String adUnitId, AppLovinSdk sdk, Activity activity) {
        // The current ad is kept unless none exists yet or the unit id changed. adUnitId must not
        // be null, since equals is called on it.
        if (ad == null || !adUnitId.equals(this.adUnitId)) {
            ad = MaxRewardedAd.getInstance(adUnitId, sdk, activity);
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
        // The null check makes isReady the only method that can be called before init.
        return ad != null && ad.isReady();
    }

    @Override
    public void show(Activity activity) {
        ad.showAd(activity);
    }
}
