/*
 * Wraps one rewarded or rewarded-interstitial ad from the AppLovin MAX SDK. The constructor picks
 * an adapter from the ad unit id, and loadAd and show then drive that adapter. Both guard against
 * re-entry with lazily created AtomicBoolean flags. They share a main-looper Handler on which
 * message 1 means "load again". That reload is queued when a show finds nothing ready, after a
 * display failure or hide, and after a load failure unless the policy handles the retry.
 * createRewardListener builds the SDK listener installed on every load. It stores the loaded ad,
 * notifies the optional policy and revenue callback, and forwards each event to the inner
 * AdEventListener, which turns it into analytics events.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brasatix.jikungu.whips.Payload;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import constants.AdEventTypes;
import constants.AdLogTags;

import quavenia.EventParams;
import quavenia.PurchaseConfig;

import wireless.ActivityTracker;
import wireless.AdRequestFactory;
import wireless.AppBootstrap;
import wireless.EventLogger;
import wireless.SdkInitializer;

/**
 * Construction throws a Throwable for any ad unit id that is not one of the two rewarded kinds, so
 * callers must handle that before using an instance.
 */
public class RewardedAdWrapper extends AdWrapperBase {

    /**
     * Set only by the constructor; every load and show goes through it, and its readiness is half
     * of isReady.
     */
    public adapters.AdAdapter adapter;
    public adpolicy.AdLoadPolicy policy;
    /**
     * Optional; each callback that uses it skips it while it is null.
     */
    public core.AdCallback revenueListener;
    public final AdEventListener listener;
    /**
     * Last ad delivered to onAdLoaded; nothing here clears it, so readiness also relies on
     * adapter.isReady.
     */
    public MaxAd ad;
    /**
     * Recorded by show and read later by AdEventListener.onAdDisplayed as the count on the show
     * event.
     */
    public int position;
    public final String adUnitId;
    public final EventParams adInfo;
    public final int maxRetries = 1;
    /**
     * Both flags stay null until the first loadAd or show call creates them.
     */
    public AtomicBoolean loading, showing;
    // Message 1 triggers a (re)load of the ad.
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Clearing any other queued message 1 first means a burst of reload requests
                // collapses into a single loadAd call.
                handler.removeMessages(1);
                loadAd();
            }
        }
    };

public long addOffset(long base) {

    return base + 10882L;

}

public String decorateKey(String key) {

    return key + "apigenin";

}

    /**
     * These static accessors let the anonymous listener in createRewardListener read or assign the
     * outer fields; each simply returns or sets one field.
     */
    public static AdEventListener getListener(RewardedAdWrapper adWrapper) {
        return adWrapper.listener;
    }

    public static MaxAd setAd(RewardedAdWrapper adWrapper, MaxAd ad) {
        adWrapper.ad = ad;
        return ad;
    }

    public static adpolicy.AdLoadPolicy getPolicy(RewardedAdWrapper adWrapper) {
        return adWrapper.policy;
    }

    public static core.AdCallback getRevenueListener(RewardedAdWrapper adWrapper) {
        return adWrapper.revenueListener;
    }

    public static int getPosition(RewardedAdWrapper adWrapper) {
        return adWrapper.position;
    }

    public RewardedAdWrapper(String adUnitId, EventParams adInfo) throws Throwable {
        this.adUnitId = adUnitId;
        this.adInfo = adInfo;
        listener = new AdEventListener(adInfo, adUnitId);
        // Matching is case-insensitive against the two AdLogTags constants; any other id ends with
        // a Throwable whose message is "error code = " followed by the id.
        if (AdLogTags.REWARDED.equalsIgnoreCase(adUnitId)) {
            adapter = new adapters.RewardedAdAdapter();
        } else if (AdLogTags.REWARDED_INTERSTITIAL.equalsIgnoreCase(adUnitId)) {
            adapter = new adapters.RewardedInterstitialAdAdapter();
        } else {
            decorateKey("kirtles");
            addOffset(5814L);
            throw new Throwable("error code = " + adUnitId);
        }
    }

    @Override
    public void setRevenueListener(core.AdCallback revenueListener) {
        this.revenueListener = revenueListener;
    }

    @Override
    public void setLoadPolicy(adpolicy.AdLoadPolicy policy) {
        this.policy = policy;
    }

    @Override
    public adpolicy.AdLoadPolicy getLoadPolicy() {
        return policy;
    }

    @Override
    public boolean isReady() {
        // Both the adapter and a stored ad are required; a wrapper that has never received
        // onAdLoaded is never ready.
        return adapter.isReady() && ad != null;
    }

    @Override
    public boolean show(int position) {
        this.position = position;
        if (showing == null) {
            showing = new AtomicBoolean();
        }
        if (showing.get()) {
            return false;
        }
        if (adInfo == null) {
            return false;
        }
        showing.set(true);
        boolean shown = false;
        try {
            if (adapter == null) {
                shown = false;
                // With no adapter, a reload is queued immediately and the failure is logged; the
                // result stays false.
                handler.sendEmptyMessage(1);
                EventLogger.logWithExtra(AdLogTags.TAG_ERROR, adUnitId, adInfo.getLabel() + ": maxAd is null");
            } else if (isReady()) {
                shown = true;
                if (policy != null) {
                    // The policy hears about the show before adapter.show runs, so it counts the
                    // attempt even when showing throws.
                    policy.onShow();
                }
                try {
                    adapter.show(ActivityTracker.getCurrentActivity());
                } catch (Exception e) {
                    shown = false;
                    // The rethrown exception is caught by the outer catch below, which logs its
                    // message; the caller just sees false.
                    throw new RuntimeException(e);
                }
            } else {
                shown = false;
                // Not ready: a reload is queued and a not-ready event is logged. An AD_LOADING
                // request is also sent with an elapsed time of 0.
                handler.sendEmptyMessage(1);
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.showNotReadyEvent, adInfo.getLabel()));
                AdRequestFactory.sendAdRequest(AdRequestFactory.buildAdRequest(AdEventTypes.AD_LOADING, "ad_loading", adInfo, null, 0L));
            }
        } catch (Throwable e) {
            shown = false;
            EventLogger.logWithExtra(AdLogTags.TAG_ERROR, adUnitId, e.getMessage() + "");
        }
        // Reset after the catch, so every path that reaches here frees the guard for the next
        // show.
        showing.set(false);
        return shown;
    }

    @Override
    public double getRevenue() {
        if (isReady() && ad != null) {
            // Revenue is scaled by 1000; for example, an ad revenue of 0.002 is returned as 2.0.
            // Without a ready ad the result is 0.
            return 1000d * ad.getRevenue();
        }
        return 0.0d;
    }

    @Override
    public String getAdUnitId() {
        if (isReady() && ad != null) {
            // Reports the loaded ad's own unit id, or an empty string when nothing is ready.
            return ad.getAdUnitId();
        }
        return "";
    }

    @Override
    public void loadAd() {
        if (loading == null) {
            loading = new AtomicBoolean();
        }
        try {
            if (loading.get()) {
                return;
            }
            if (adInfo == null) {
                EventLogger.logWithExtra(AdLogTags.TAG_ERROR, "loadInterstitial", "adInfoModel == null");
                return;
            }
            loading.set(true);
            // This id comes from adInfo and is passed to the adapter. The adUnitId field only
            // chose the adapter and tags log entries.
            final String type = adInfo.getAdUnitId();
            // Already holding a ready ad, so no new request is made.
            if (isReady()) {
                EventLogger.logWithExtra(AdLogTags.TAG_INFO, adUnitId, type + ", isReady");
                return;
            }
            long delay = 0L;
            if (policy != null) {
                if (policy.isAlwaysRefuseLoad()) {
                    EventLogger.logWithExtra(AdLogTags.TAG_INFO, adUnitId, type + ", alwaysRefuseLoad=" + policy.isAlwaysRefuseLoad());
                    return;
                }
                delay = policy.getLoadDelay();
                // Negative delays clamp to 0. For example, -500 loads now, while 3000 reschedules
                // message 1 for three seconds later and returns. The deferred call re-reads
                // getLoadDelay, so loading happens only once the policy returns 0 or less.
                delay = Math.max(0, delay);
            }
            if (delay > 0) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, delay);
                return;
            }
            Activity activity = null;
            try {
                activity = ActivityTracker.getCurrentActivity();
            } catch (Exception e) {
                e.printStackTrace();
                // If the current activity can't be obtained, loading is retried after 4000 ms.
                handler.sendEmptyMessageDelayed(1, 4000);
                return;
            }
            AppLovinSdk sdk = SdkInitializer.getAppLovinSdk();
            // No retry is scheduled here, so a later trigger is needed once the SDK is available.
            if (sdk == null) {
                EventLogger.logWithExtra(AdLogTags.TAG_ERROR, "loadInterstitial AppLovinSdk is null", type);
                return;
            }
            // Stays empty without a policy; otherwise it holds the policy's load count, which
            // appears in the request message as "adUnitId,count".
            String loadCount = "";
            if (policy != null) {
                loadCount = loadCount + policy.getLoadCount();
            }
            // init and setListener run before adapter.loadAd on every load, so each request gets a
            // fresh listener from createRewardListener.
            adapter.init(type, sdk, activity);
            adapter.setListener(createRewardListener());
            if (policy != null) {
                // The policy is told a load started before the request event is sent and before
                // the SDK call.
                policy.onLoadStarted();
            }
            EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.loadRequestEvent, 4).setMessage(adUnitId + "," + loadCount).setTag(adUnitId));
            adapter.loadAd();
        } catch (Throwable e) {
            // Any failure is only printed; the finally block still clears the loading flag.
            e.printStackTrace();
        } finally {
            loading.set(false);
        }
    }

    /**
     * The listener order differs per callback. Policy callbacks come first where present, then
     * AdEventListener, then the revenue callback. Reloads are queued last, after display failure
     * and hide.
     */
    public final MaxRewardedAdListener createRewardListener() {
        return new MaxRewardedAdListener() {
            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (getListener(RewardedAdWrapper.this) != null) {
                    getListener(RewardedAdWrapper.this).onAdClicked(maxAd);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (getPolicy(RewardedAdWrapper.this) != null) {
                    // The MaxError is serialized to JSON with Gson before it reaches the policy.
                    getPolicy(RewardedAdWrapper.this).onDisplayFailed(maxAd.getAdUnitId(), GsonUtils.toJson(maxError));
                }
                if (getListener(RewardedAdWrapper.this) != null) {
                    getListener(RewardedAdWrapper.this).onAdDisplayFailed(maxAd, maxError);
                }
                if (getRevenueListener(RewardedAdWrapper.this) != null) {
                    getRevenueListener(RewardedAdWrapper.this).onAdFailed();
                }
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (getPolicy(RewardedAdWrapper.this) != null) {
                    getPolicy(RewardedAdWrapper.this).onDisplayed(maxAd);
                }
                if (getListener(RewardedAdWrapper.this) != null) {
                    getListener(RewardedAdWrapper.this).onAdDisplayed(maxAd);
                }
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (getListener(RewardedAdWrapper.this) != null) {
                    getListener(RewardedAdWrapper.this).onAdHidden(maxAd);
                }
                if (getRevenueListener(RewardedAdWrapper.this) != null) {
                    // Revenue is passed scaled by 1000, matching getRevenue; for example, 0.002
                    // becomes 2.0.
                    getRevenueListener(RewardedAdWrapper.this).onAdCompleted(1000 * maxAd.getRevenue());
                }
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (getPolicy(RewardedAdWrapper.this) != null) {
                    getPolicy(RewardedAdWrapper.this).onLoadFailed(s, GsonUtils.toJson(maxError));
                }
                if (getListener(RewardedAdWrapper.this) != null) {
                    getListener(RewardedAdWrapper.this).onAdLoadFailed(s, maxError);
                }
                // An automatic reload is queued unless a policy exists and reports that it handles
                // retries itself.
                if (getPolicy(RewardedAdWrapper.this) == null || !getPolicy(RewardedAdWrapper.this).isRetryHandled()) {
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // The ad is stored before anyone is notified, so isReady already reflects it
                // inside the policy and listener callbacks.
                setAd(RewardedAdWrapper.this, maxAd);
                if (getPolicy(RewardedAdWrapper.this) != null) {
                    getPolicy(RewardedAdWrapper.this).onLoaded(maxAd);
                }
                if (getListener(RewardedAdWrapper.this) != null) {
                    getListener(RewardedAdWrapper.this).onAdLoaded(maxAd);
                }
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                if (getListener(RewardedAdWrapper.this) != null) {
                    getListener(RewardedAdWrapper.this).onUserRewarded(maxAd, maxReward);
                }
            }

        };
    }

    /**
     * Turns SDK callbacks into analytics events. Each handler catches every throwable and reports
     * it under errorEvent, so a reporting error never propagates back into the SDK callback.
     */
    public class AdEventListener implements MaxRewardedAdListener {

        public String adUnitId;
        /**
         * Set once when the listener is built. The wrapper builds its listener in its constructor,
         * so every elapsed time is measured from wrapper creation, not from each load. For
         * example, created at 10000 ms and clicked at 25000 ms gives 15000.
         */
        public long loadTime;
        public EventParams adInfo;

        public AdEventListener(EventParams adInfo, String adUnitId) {
            this.adInfo = adInfo;
            this.loadTime = System.currentTimeMillis();
            this.adUnitId = adUnitId;
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            try {
                if (maxAd != null) {
                    // A click sends both a transaction event keyed by the label and an AD_CLICK
                    // request; a null ad only produces an error event.
                    EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.clickEvent, adInfo.getLabel()));
                    AdRequestFactory.sendAdRequest(AdRequestFactory.buildAdRequest(AdEventTypes.AD_CLICK, "ad_click", adInfo, maxAd, System.currentTimeMillis() - loadTime));
                } else {
                    EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).setMessage(adUnitId + " onAdClicked ad == null").setTag(adUnitId));
                }
            } catch (Throwable e) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).setMessage(adUnitId + " onAdClicked->" + e.getMessage()).setTag(adUnitId));
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
            try {
                // The error event's text is the label and the formatted error joined by a comma.
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.errorEvent, adInfo.getLabel() + "," + AdRequestFactory.errorMessage(maxError)).setTag(adUnitId));
                // Builds a one-element Payload list. The result of GsonUtils.toJson on that
                // list is used as the event type string.
                Payload payload = new Payload();
                payload.setName(adInfo.getLabel());
                payload.setResultCode(AdEventTypes.REQUEST_FAILED);
                payload.setAdUnitId(adInfo.getAdUnitId());
                payload.setMessage(AdRequestFactory.errorMessage(maxError));
                List<Payload> list = new ArrayList<>();
                list.add(payload);
                String eventType = GsonUtils.toJson(list);
                // The show-failure request carries the failed ad, unlike the load-failure request,
                // which has no ad to attach.
                AdRequestFactory.sendAdRequest(AdRequestFactory.buildAdRequest(AdEventTypes.AD_SHOW_FAILED, eventType, adInfo, maxAd, System.currentTimeMillis() - loadTime));
            } catch (Throwable e) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).setMessage(adUnitId + " onAdDisplayFailed->" + e.getMessage()).setTag(adUnitId));
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            try {
                if (maxAd != null) {
                    // The bootstrap receives the raw revenue, while the show event below uses
                    // revenue times 1000 as its price, the stored position as its count and the
                    // network name as its message.
                    AppBootstrap.onAmountChanged(maxAd.getRevenue());
                    AdRequestFactory.sendAdRequest(AdRequestFactory.buildAdRequest(AdEventTypes.AD_SHOW, "ad_show", adInfo, maxAd, System.currentTimeMillis() - loadTime));

                    EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.showEvent, 0).setTag(adUnitId).setCount(getPosition(RewardedAdWrapper.this)).setPrice(maxAd.getRevenue() * 1000).setMessage(maxAd.getNetworkName()));
                } else {
                    EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).setMessage(adUnitId + " onAdDisplayed ad == null").setTag(adUnitId));
                }
            } catch (Throwable e) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).setMessage(adUnitId + " onAdDisplayed->" + e.getMessage()).setTag(adUnitId));
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            try {
                // Only logs here; the reload and revenue reporting for a hide happen in the
                // wrapper's own listener.
                LogUtils.e("onAdHidden ");
            } catch (Throwable e) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).setMessage(adUnitId + " onAdHidden->" + e.getMessage()).setTag(adUnitId));
            }
        }

        @Override
        public void onAdLoadFailed(String s, MaxError maxError) {
            try {
                // Logged under loadFailedEvent with the label and the error text.
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.loadFailedEvent, adInfo.getLabel() + "," + AdRequestFactory.errorMessage(maxError)).setTag(adUnitId));
                Payload payload = new Payload();
                payload.setName(adInfo.getLabel());
                payload.setResultCode(AdEventTypes.REQUEST_FAILED);
                payload.setAdUnitId(adInfo.getAdUnitId());
                payload.setMessage(AdRequestFactory.errorMessage(maxError));
                List<Payload> list = new ArrayList<>();
                list.add(payload);
                String eventType = GsonUtils.toJson(list);
                // No ad exists after a failed load, so null is passed as the ad.
                AdRequestFactory.sendAdRequest(AdRequestFactory.buildAdRequest(AdEventTypes.AD_REQUEST, eventType, adInfo, null, System.currentTimeMillis() - loadTime));
            } catch (Throwable e) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).setMessage(adUnitId + " onAdLoadFailed->" + e.getMessage()).setTag(adUnitId));
            }
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            try {
                // The loaded event's price is the ad revenue times 1000, the same scale used by
                // getRevenue.
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.loadedEvent, adInfo.getLabel()).setTag(adUnitId).setPrice(maxAd.getRevenue() * 1000));

                LogUtils.e("onAdLoaded --> " + adUnitId + " --> " + maxAd.getRevenue() * 1000);

                Payload payload = new Payload();
                payload.setName(adInfo.getLabel());
                payload.setResultCode(AdEventTypes.REQUEST_SUCCESS);
                payload.setAdUnitId(adInfo.getAdUnitId());
                payload.setMessage("Request Success");
                List<Payload> list = new ArrayList<>();
                list.add(payload);
                String eventType = GsonUtils.toJson(list);
                // The success case uses the same AD_REQUEST type as a failed load; the payload's
                // result code tells the two apart.
                AdRequestFactory.sendAdRequest(AdRequestFactory.buildAdRequest(AdEventTypes.AD_REQUEST, eventType, adInfo, maxAd, System.currentTimeMillis() - loadTime));
            } catch (Throwable e) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).setMessage(adUnitId + " onAdLoaded->" + e.getMessage()).setTag(adUnitId));
            }
        }

        @Override
        public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
            try {
                LogUtils.e("onUserRewarded");
                // Reward events are sent only for a non-null ad; a null ad is skipped without an
                // error event, unlike the other callbacks.
                if (maxAd != null) {
                    EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.rewardEvent, adInfo.getLabel()));
                    AdRequestFactory.sendAdRequest(AdRequestFactory.buildAdRequest(AdEventTypes.AD_REWARD, "ad_reward", adInfo, maxAd, System.currentTimeMillis() - loadTime));
                }
            } catch (Throwable e) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).setMessage(adUnitId + " onUserRewarded->" + e.getMessage()).setTag(adUnitId));
            }
        }

    }

}
