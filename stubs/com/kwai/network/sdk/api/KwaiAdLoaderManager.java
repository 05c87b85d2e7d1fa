/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.api.KwaiAdLoaderManager, which builds ad
 * loaders. A rewarded loader loads any tag id: its listener hears the load start and then the
 * loaded ad, each on the main thread after loadAd returns.
 */
package com.kwai.network.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest;
import com.kwai.network.sdk.loader.common.interf.IKwaiAdLoader;

import java.util.UUID;

public class KwaiAdLoaderManager {

    public IKwaiAdLoader<KwaiRewardAdRequest> buildRewardAdLoader(final KwaiRewardAdConfig config) {
        return request -> {
            final String trackId = UUID.randomUUID().toString();
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> config.getAdLoadListener().onAdLoadStart(trackId));
            main.post(() -> config.getAdLoadListener().onAdLoadSuccess(trackId,
                    new KwaiRewardAd(request.getTagId(), config.getRewardAdListener())));
        };
    }
}
