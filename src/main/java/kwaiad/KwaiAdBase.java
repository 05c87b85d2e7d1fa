package kwaiad;

import android.app.Activity;
import android.text.TextUtils;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest;
import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;
import com.kwai.network.sdk.loader.common.interf.IKwaiAdLoader;

import events.AdEventListener;

import lifecycle.AdLifecycleListener;

/**
 * One Kwai rewarded ad slot. Each init builds the SDK loader whose callbacks go to the given
 * listener; the last loaded ad is kept for isReady, show and its price.
 */
public abstract class KwaiAdBase {

    public IKwaiAdLoader<KwaiRewardAdRequest> loader;
    public KwaiRewardAd ad;

    public <L extends AdEventListener & AdLifecycleListener> void init(KwaiAdLoaderManager loaderManager, final L listener) {
        AdLoadListener<KwaiRewardAd> loadListener = new AdLoadListener<KwaiRewardAd>() {
            @Override
            public void onAdLoadStart(String trackId) {
                listener.onAdLoadStart(trackId);
            }

            @Override
            public void onAdLoadSuccess(String trackId, KwaiRewardAd kwaiRewardAd) {
                ad = kwaiRewardAd;
                listener.onAdLoaded(trackId);
            }

            @Override
            public void onAdLoadFailed(String trackId, KwaiError kwaiError) {
                listener.onAdLoadFailed(trackId, kwaiError);
            }
        };
        IKwaiRewardAdListener showListener = new IKwaiRewardAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdShowFailed(KwaiError kwaiError) {
                listener.onAdDisplayFailed(kwaiError);
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
            }

            @Override
            public void onAdPlayComplete() {
                listener.onAdEnd();
            }

            @Override
            public void onRewardEarned() {
                listener.onUserRewarded();
            }

            @Override
            public void onAdClose() {
                listener.onAdClose();
            }
        };
        loader = loaderManager.buildRewardAdLoader(new KwaiRewardAdConfig.Builder(loadListener)
                .withKwaiRewardAdListener(showListener)
                .build());
    }

    public void loadAd(String tagId) {
        loader.loadAd(new KwaiRewardAdRequest(tagId));
    }

    public boolean isReady() {
        return ad != null && ad.isReady();
    }

    public void show(Activity activity) {
        ad.show(activity);
    }

    /**
     * The eCPM of the loaded ad as text; "0" while there is none or the network gives none, so it
     * always parses as a number.
     */
    public String getPrice() {
        String price = ad == null ? null : ad.getPrice();
        return TextUtils.isEmpty(price) ? "0" : price;
    }

    public void sendBidWin() {
        if (isBidding() && ad != null) {
            ad.getBidController().sendBidWin();
        }
    }

    public void sendBidLose() {
        if (isBidding() && ad != null) {
            ad.getBidController().sendBidLose();
        }
    }

    /**
     * True when the slot's ads take part in the app's auction, so Kwai is told whether they won.
     */
    protected abstract boolean isBidding();
}
