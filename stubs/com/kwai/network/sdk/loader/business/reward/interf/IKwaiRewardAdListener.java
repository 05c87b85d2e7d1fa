/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.loader.business.reward.interf
 * .IKwaiRewardAdListener, the show callbacks of a rewarded ad.
 */
package com.kwai.network.sdk.loader.business.reward.interf;

import com.kwai.network.sdk.constant.KwaiError;

public interface IKwaiRewardAdListener {

    void onAdShow();

    void onAdShowFailed(KwaiError error);

    void onAdClick();

    void onAdPlayComplete();

    void onRewardEarned();

    void onAdClose();
}
