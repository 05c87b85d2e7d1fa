/*
 * Adapts a Kwai ad object, either a bid or a direct variant picked by adCode, to the AdAdapter
 * contract of loading, showing, readiness, bid results and price. loadAd consults the optional
 * AdLoadPolicy, then starts an SDK load with a fresh KwaiAdListener. That listener's callbacks
 * update the shared price, loading flag and policy, report events through EventLogger and
 * AdRequestFactory, and notify the AdCallback. Unready shows, load failures and ad closes post a
 * retry message to a main-thread Handler, which calls loadAd again, so loading repeats until the
 * policy refuses or delays it.
 */
package dalnonor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brasatix.jikungu.whips.Payload;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.constant.KwaiError;

import constants.AdEventTypes;
import constants.AdLogTags;

import core.AdCallback;

import events.AdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kwaiad.KwaiAdBase;
import kwaiad.KwaiBidAd;
import kwaiad.KwaiDirectAd;

import lifecycle.AdLifecycleListener;

import org.json.JSONException;

import adpolicy.AdLoadPolicy;

import quavenia.EventParams;
import quavenia.PurchaseConfig;

import wireless.ActivityTracker;
import wireless.AdRequestFactory;
import wireless.AppBootstrap;
import wireless.EventLogger;

/**
 * @desc 快手广告
 */
public class KwaiAdAdapter extends AdAdapterBase {
    /**
     * Set by the constructor to a bid or direct ad; show, isReady and notifyBidResult still check
     * it for null.
     */
    public KwaiAdBase kwaiAd;
    /**
     * Optional; when null, loads run immediately with no refusal, delay or load counting.
     */
    public AdLoadPolicy loadPolicy;
    public String adCode;
    /**
     * Slot passed to the last show call; onAdShow reports it as the show event's count.
     */
    public int adPosition;
    public AdCallback listener;
    /**
     * Stays 0 until onAdLoaded parses the SDK price, so getPrice and onAdClose report 0 before the
     * first successful load.
     */
    public double price = 0;
    public EventParams adInfo;
    /**
     * Both flags are created lazily, in show and loadAd respectively, and reject overlapping calls
     * of that method.
     */
    public AtomicBoolean showing;
    public AtomicBoolean loading;

    /**
     * Message code the handler treats as a reload request; show, onAdClose, onAdLoadFailed and
     * delayed loads all post it.
     */
    public final int retryMessageId = 23;
    /**
     * Runs on the main looper, so every retry-triggered loadAd executes on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == retryMessageId) {
                // Drops any other queued retries first, so several posted retries collapse into
                // one load.
                handler.removeMessages(retryMessageId);
                loadAd();
            }
        }
    };

    /**
     * Throws for any adCode that matches neither the bid tag nor the direct tag
     * case-insensitively, so a constructed adapter always starts with a Kwai ad object.
     */
    public KwaiAdAdapter(String adCode, EventParams adInfo) throws Throwable {
        this.adCode = adCode;
        this.adInfo = adInfo;

        if (AdLogTags.kwaiBid.equalsIgnoreCase(adCode)) {
            kwaiAd = new KwaiBidAd();
        } else if (AdLogTags.kwaiDirect.equalsIgnoreCase(adCode)) {
            kwaiAd = new KwaiDirectAd();
        } else {
            throw new Throwable("error code = " + adCode);
        }
    }

    @Override
    public boolean show(int adPosition) {
        this.adPosition = adPosition;
        if (showing == null) {
            showing = new AtomicBoolean();
        }
        // A second call while this one is still running is rejected rather than showing twice.
        if (showing.get()) {
            return false;
        }
        // Exits before showing is set, so the flag is left unchanged.
        if (this.adInfo == null) {
            EventLogger.logEvent(AdLogTags.errorTag, adCode + "adInfoModel == null");
            return false;
        }
        boolean isSuc = false;
        showing.set(true);
        try {
            if (kwaiAd == null) {
                handler.sendEmptyMessage(retryMessageId);
                EventLogger.logEvent(AdLogTags.errorTag, adCode + ": KwaiAd is null");
            } else {
                isSuc = true;
                // Lookup failures are swallowed and treated the same as having no activity.
                Activity activity = null;
                try {
                    activity = ActivityTracker.getTopActivity();
                } catch (Exception ignored) {
                }
                if (activity == null) {
                    EventLogger.logEvent(AdLogTags.errorTag, adCode + "show activity is null");
                }

                if (kwaiAd.isReady() && activity != null) {
                    if (loadPolicy != null) {
                        loadPolicy.onShow();
                    }
                    kwaiAd.show(activity);
                } else {
                    isSuc = false;
                    // Not ready or no activity: queue an immediate reload and report the not-ready
                    // show, along with a loading request carrying zero elapsed time and no price.
                    handler.sendEmptyMessage(retryMessageId);
                    EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.showNotReadyEvent, adInfo.getLabel()));
                    AdRequestFactory.sendAdRequest(AdRequestFactory.buildRequest(AdEventTypes.adLoading, "ad_loading", adInfo, 0, null));
                }
            }
        } catch (Throwable throwable) {
            isSuc = false;
            EventLogger.logEvent(AdLogTags.errorTag, adCode + "show KwaiAd " + throwable.getMessage());
        }
        // Reached on every path after the flag was set, including after a caught throwable, so the
        // guard is always released.
        showing.set(false);
        return isSuc;
    }

    @Override
    public void notifyBidResult(boolean isWin) throws JSONException {
        if (isWin) {
            if (kwaiAd != null) {
                kwaiAd.sendBidWin();
            }

        } else {
            if (kwaiAd != null) {
                kwaiAd.sendBidLose();
            }
        }

    }

    @Override
    public boolean isReady() {
        if (kwaiAd == null) {
            return false;
        }
        return kwaiAd.isReady();
    }

    @Override
    public void loadAd() {
        appendTag("tewing");
        offsetIntLarge(5354);
        offsetLong(1059L);

        //做一个标记，开始加载广告
        if (loading == null) {
            loading = new AtomicBoolean();
        }

        try {
            // The flag is cleared in finally once this method returns, so it blocks only
            // overlapping calls during this body, not while the SDK request is outstanding.
            if (loading.get()) {
                return;
            }
            if (adInfo == null) {
                EventLogger.logWithExtra(AdLogTags.errorTag, adCode, "adInfoModel == null");
                return;
            }
            loading.set(true);
            String adUnitId = adInfo.getAdUnitId();
            // An ad that is already loaded is kept instead of being replaced by a new request.
            if (kwaiAd.isReady()) {
                EventLogger.logWithExtra(AdLogTags.infoTag, adCode, adUnitId + ", isReady");
                loading.set(false);
                return;
            }
            long delayMS = 0;
            if (loadPolicy != null) {
                if (loadPolicy.isAlwaysRefuseLoad()) {
                    //如果加载有效期内一直被拒绝掉，则不再尝试加载
                    EventLogger.logWithExtra(AdLogTags.infoTag, adCode, adUnitId + ", alwaysRefuseLoad=" + loadPolicy.isAlwaysRefuseLoad());
                    loading.set(false);
                    return;
                }

                // Negative delays clamp to zero; for example -500 loads now, while 3000 posts a
                // retry that reruns loadAd after three seconds.
                delayMS = Math.max(0, loadPolicy.getLoadDelay());
            }

            if (delayMS > 0) {
                // Clearing first keeps a single pending retry even when loadAd is called
                // repeatedly during the delay.
                handler.removeMessages(retryMessageId);
                handler.sendEmptyMessageDelayed(retryMessageId, delayMS);
                loading.set(false);
                return;
            }

            KwaiAdLoaderManager kwaiAdLoaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
            if (kwaiAdLoaderManager == null) {
                EventLogger.logWithExtra(AdLogTags.errorTag, adCode + "load KwaiAd KwaiAdSDK is null", adUnitId);
                loading.set(false);
                return;
            }
            // A new listener per load resets its click, show and reward flags and its start time,
            // so each loaded ad reports those events once, with elapsed time measured from this
            // load.
            kwaiAd.init(kwaiAdLoaderManager, new KwaiAdListener(adInfo, adCode));
            kwaiAd.loadAd(adUnitId);

            // Used only in the log message: the unit ID followed by the policy's load count, e.g.
            // unit "abc" at count 3 gives "abc3".
            String adpsId = adInfo.getAdUnitId();
            if (loadPolicy != null) {
                adpsId = adpsId + loadPolicy.getLoadCount();
            }

            if (loadPolicy != null) {
                loadPolicy.onLoadStarted();
            }

            EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.loadRequestEvent, 4).withMessage(adCode + "," + adpsId).withTag(adCode));
        } catch (Throwable throwable) {
            // Any failure, including a null kwaiAd, is only printed; the finally block still
            // clears loading.
            throwable.printStackTrace();
        } finally {
            loading.set(false);
        }
    }

    @Override
    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public void setLoadPolicy(AdLoadPolicy loadPolicy) {
        this.loadPolicy = loadPolicy;
    }

    @Override
    public AdLoadPolicy getLoadPolicy() {
        return loadPolicy;
    }

    @Override
    public String getAdUnitId() {
        // Requires adInfo to be non-null; unlike show and loadAd, this method has no guard.
        return adInfo.getAdUnitId();
    }

    /**
     * Receives SDK callbacks for one load request; its flags stop duplicate reporting of clicks,
     * rewards and shows for that ad.
     */
    public class KwaiAdListener
            implements AdEventListener, AdLifecycleListener {
        public boolean clicked = false;
        public boolean shown = false;
        public boolean rewarded = false;
        public EventParams adInfo;
        public long startTime;
        /**
         * Holds the adCode that loadAd passes in, used as the tag on error events.
         */
        public String adUnitId;

        public KwaiAdListener(EventParams adInfo, String adUnitId) {
            this.adInfo = adInfo;
            startTime = System.currentTimeMillis();
            this.adUnitId = adUnitId;
        }

        @Override
        public void onAdClick() {
            // Only the first click is reported; the request carries the milliseconds elapsed since
            // this listener was created and the ad's current price.
            if (!clicked) {
                clicked = true;
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.clickEvent, adInfo.getLabel()));
                AdRequestFactory.sendAdRequest(AdRequestFactory.buildRequest(AdEventTypes.adClick,
                        "ad_click",
                        adInfo,
                        System.currentTimeMillis() - startTime,
                        kwaiAd.getPrice()));
            }
        }

        @Override
        public void onUserRewarded() {
            LogUtils.i("onUserRewarded");
            try {
                // Reports the reward once; any failure while reporting becomes an error event
                // instead of propagating.
                if (kwaiAd != null && !rewarded) {
                    rewarded = true;
                    EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.rewardEvent, adInfo.getLabel()));
                    AdRequestFactory.sendAdRequest(AdRequestFactory.buildRequest(AdEventTypes.adReward,
                            "ad_reward",
                            adInfo,
                            System.currentTimeMillis() - startTime,
                            kwaiAd.getPrice()));
                }
            } catch (Throwable throwable) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).withMessage(adCode + " onUserRewarded->" + throwable.getMessage()).withTag(adCode));
                offsetIntSmall(172);
            }
        }

        @Override
        public void onAdDisplayFailed(KwaiError kwaiError) {
            // Cancels queued reloads, so a display failure triggers no retry here; the policy gets
            // the error serialized as JSON, and the callback is told the ad failed.
            handler.removeMessages(retryMessageId);
            if (loadPolicy != null) {
                loadPolicy.onDisplayFailed(adInfo.getLabel(), GsonUtils.toJson(kwaiError));
            }

            if (listener != null) {
                listener.onAdFailed();
            }

            try {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.errorEvent, adInfo.getLabel() + "," + AdRequestFactory.errorMessage(kwaiError)).withTag(adUnitId));
                // Failure details travel as a one-element list of Payload objects, serialized to
                // JSON as the request message.
                Payload commonParams = new Payload();
                commonParams.setName(adInfo.getLabel());
                commonParams.setResultCode(AdEventTypes.adFailed);
                commonParams.setAdUnitId(adInfo.getAdUnitId());
                commonParams.setMessage(AdRequestFactory.errorMessage(kwaiError));
                List<Payload> eventParamsList = new ArrayList<>();
                eventParamsList.add(commonParams);
                AdRequestFactory.sendAdRequest(AdRequestFactory.buildRequest(AdEventTypes.adDisplayFailed, GsonUtils.toJson(eventParamsList), adInfo, System.currentTimeMillis() - startTime, kwaiAd.getPrice()));
            } catch (Throwable throwable) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).withMessage(adUnitId + " onAdDisplayFailed->" + throwable.getMessage()).withTag(adUnitId));
            }
        }

        public void onAdLoadFailed(String trackId, KwaiError kwaiError) {

            // The policy is told of the failure before it is asked whether it schedules its own
            // retry.
            loading.set(false);
            if (loadPolicy != null) {
                loadPolicy.onLoadFailed(trackId, GsonUtils.toJson(kwaiError));
            }

            boolean retryHandled = false;
            if (loadPolicy != null) {
                retryHandled = loadPolicy.isRetryHandled();
            }
            // With no policy, retryHandled stays false, so every load failure posts an immediate
            // reload.
            if (!retryHandled) {
                handler.sendEmptyMessage(retryMessageId);
            }
            try {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.loadFailedEvent, adInfo.getLabel() + "," + AdRequestFactory.errorMessage(kwaiError)).withTag(adUnitId));
                // Same single-Payload JSON format as display failures, but sent as an adLoad
                // request.
                Payload commonParams = new Payload();
                commonParams.setName(adInfo.getLabel());
                commonParams.setResultCode(AdEventTypes.adFailed);
                commonParams.setAdUnitId(adInfo.getAdUnitId());
                commonParams.setMessage(AdRequestFactory.errorMessage(kwaiError));
                List<Payload> eventParamsList = new ArrayList<>();
                eventParamsList.add(commonParams);
                AdRequestFactory.sendAdRequest(AdRequestFactory.buildRequest(AdEventTypes.adLoad,
                        GsonUtils.toJson(eventParamsList),
                        adInfo,
                        System.currentTimeMillis() - startTime,
                        kwaiAd.getPrice()));
            } catch (Throwable throwable) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.errorEvent, 0).withMessage(adUnitId + " onAdLoadFailed->" + throwable.getMessage()).withTag(adUnitId));
            }
        }

        public void onAdLoadStart(String trackId) {
            LogUtils.i("onAdLoadStart " + trackId);
        }

        public void onAdLoaded(String trackId) {
            loading.set(false);
            // parseDouble throws on a null or non-numeric price string; this runs before the try,
            // so the exception propagates and the policy is not notified.
            price = Double.parseDouble(kwaiAd.getPrice());
            if (loadPolicy != null) {
                loadPolicy.onLoaded(null);
            }
            try {
                // The loaded event carries the parsed price, while the request gets the raw price
                // string and a message joining adCode and trackId with an underscore.
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.loadedEvent, adInfo.getLabel()).withTag(adCode).setPrice(price));
                AdRequestFactory.sendAdRequest(AdRequestFactory.buildRequest(AdEventTypes.adLoad,
                        adCode + "_" + trackId,
                        adInfo,
                        System.currentTimeMillis() - startTime,
                        kwaiAd.getPrice()));
            } catch (Throwable throwable) {
                LogUtils.e(throwable.getMessage());
            }
        }

        @Override
        public void onAdClose() {
            // Closing always queues an immediate reload for the next show, then reports completion
            // with the price parsed at load time.
            handler.sendEmptyMessage(retryMessageId);
            if (listener != null && kwaiAd != null) {
                listener.onAdCompleted(price);
            }
        }

        @Override
        public void onAdShow() {

            //做一个标记，这个时候被拉起
            if (loadPolicy != null) {
                // The policy is notified on every show callback, but the amount, show event and
                // request are sent only the first time.
                loadPolicy.onDisplayed(null);
            }
            if (!shown) {
                shown = true;

                // The price is divided by 1000 before being passed on, e.g. 2500 becomes 2.5.
                AppBootstrap.onAmountChanged(price / 1000.0);
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.showEvent, "onAdShow").withTag(adCode).setCount(adPosition).setPrice(price));
                AdRequestFactory.sendAdRequest(AdRequestFactory.buildRequest(AdEventTypes.adShow, "onAdShow", adInfo, System.currentTimeMillis() - startTime, kwaiAd.getPrice()));
            }
        }

        @Override
        public void onAdEnd() {
        }
    }

    /**
     * Returns the tag with a fixed suffix, e.g. "tewing" gives "tewingoutscape".
     */
    public String appendTag(String tag) {
        return tag + "outscape";
    }

    /**
     * Adds a fixed 25203, e.g. 1059 gives 26262.
     */
    public long offsetLong(long inval) {
        return inval + 25203L;
    }

    /**
     * Adds 11876, e.g. 172 gives 12048.
     */
    public int offsetIntSmall(int inval) {
        return inval + 11876;
    }

    /**
     * Adds 90782, e.g. 5354 gives 96136.
     */
    public int offsetIntLarge(int inval) {
        return inval + 90782;
    }
}
