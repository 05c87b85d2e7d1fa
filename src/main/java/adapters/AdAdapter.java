package adapters;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * One AppLovin MAX full-screen ad of a kind, as ads.RewardedAdWrapper drives it: init, listener,
 * load, then show once ready.
 */
public interface AdAdapter {

    /**
     * Binds the adapter to a unit id; called before every load, and keeps an ad already made for
     * the same unit id.
     */
    void init(String adUnitId, AppLovinSdk sdk, Activity activity);

    void setListener(MaxRewardedAdListener listener);

    void loadAd();

    boolean isReady();

    void show(Activity activity);
}
