/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig,
 * the load and show listeners of a rewarded loader.
 */
package com.kwai.network.sdk.loader.business.reward.data;

import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

public class KwaiRewardAdConfig {

    private final AdLoadListener<KwaiRewardAd> adLoadListener;
    private final IKwaiRewardAdListener rewardAdListener;

    private KwaiRewardAdConfig(Builder builder) {
        adLoadListener = builder.adLoadListener;
        rewardAdListener = builder.rewardAdListener;
    }

    public AdLoadListener<KwaiRewardAd> getAdLoadListener() {
        return adLoadListener;
    }

    public IKwaiRewardAdListener getRewardAdListener() {
        return rewardAdListener;
    }

    public static class Builder {
        private final AdLoadListener<KwaiRewardAd> adLoadListener;
        private IKwaiRewardAdListener rewardAdListener;

        public Builder(AdLoadListener<KwaiRewardAd> adLoadListener) {
            this.adLoadListener = adLoadListener;
        }

        public Builder withKwaiRewardAdListener(IKwaiRewardAdListener rewardAdListener) {
            this.rewardAdListener = rewardAdListener;
            return this;
        }

        public KwaiRewardAdConfig build() {
            return new KwaiRewardAdConfig(this);
        }
    }
}
