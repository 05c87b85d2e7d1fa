/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.MaxRewardedAdListener, the callbacks of a
 * rewarded or rewarded interstitial ad.
 */
package com.applovin.mediation;

public interface MaxRewardedAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdClicked(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onAdHidden(MaxAd ad);
}
