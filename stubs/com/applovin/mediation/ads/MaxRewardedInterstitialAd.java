/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxRewardedInterstitialAd, loading and
 * showing as StandInFullscreenAd describes.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedInterstitialAd extends StandInFullscreenAd {

    public MaxRewardedInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        super(adUnitId);
    }
}
