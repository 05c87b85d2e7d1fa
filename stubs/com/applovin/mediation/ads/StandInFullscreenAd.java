/*
 * Shared part of the stand-ins for AppLovin MAX's full-screen ads (MaxRewardedAd,
 * MaxRewardedInterstitialAd). Any unit id loads: the ad arrives on the main thread after the load
 * call returns. Showing it plays nothing; the listener hears displayed, rewarded and hidden, each
 * in its own main-thread turn, and the ad is used up. A test sets a unit's revenue with
 * setRevenue.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class StandInFullscreenAd {

    /** Revenue per impression of units no test has set: an eCPM of 2.0. */
    public static final double DEFAULT_REVENUE = 0.002;

    private static final Map<String, Double> REVENUES = new ConcurrentHashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd loadedAd;

    StandInFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Revenue per impression of the ads loaded for adUnitId from now on. */
    public static void setRevenue(String adUnitId, double revenue) {
        REVENUES.put(adUnitId, revenue);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void loadAd() {
        post(() -> {
            Double revenue = REVENUES.get(adUnitId);
            loadedAd = new MaxAd(adUnitId, revenue == null ? DEFAULT_REVENUE : revenue);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public void showAd(Activity activity) {
        final MaxAd ad = loadedAd;
        if (ad == null) {
            post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(new MaxAd(adUnitId, 0), new MaxError(-24, "Ad not ready"));
                }
            });
            return;
        }
        loadedAd = null;
        post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
        });
        post(() -> {
            if (listener != null) {
                listener.onUserRewarded(ad, new MaxReward());
            }
        });
        post(() -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
