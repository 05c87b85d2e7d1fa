/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxRewardedAd: one instance per unit id,
 * loading and showing as StandInFullscreenAd describes.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MaxRewardedAd extends StandInFullscreenAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new ConcurrentHashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }
}
