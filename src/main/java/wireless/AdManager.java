/*
 * Keeps one ad adapter per ad key and drives loading, bidding and showing of rewarded ads. Load
 * requests are queued on the main looper as messages 257 to 260, and the handler turns each one
 * into a loadAd call. loadAd builds the adapter from the placement config that getAdUnit returns.
 * selectBestAd compares the prices of the ready adapters and tells the Kwai adapters whether they
 * won; showSelectedAd then shows the winner with a callback that reports to the JS bridge. SDK
 * init starts AppLovin first and Kwai second, and their success callbacks queue the first loads.
 */
package wireless;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdkConfiguration;
import com.blankj.utilcode.util.LogUtils;
import com.kwai.network.sdk.api.KwaiInitCallback;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

import ads.RewardedAdWrapper;

import constants.AdEventTypes;
import constants.AdLogTags;

import dalnonor.AdAdapterBase;
import dalnonor.KwaiAdAdapter;

import core.AdAdapter;
import core.AdCallback;

import listeners.AdLoadListener;

import session.SessionManager;

import snoopy.rucksey.gremlins.AdConfigLoader;
import snoopy.rucksey.gremlins.ConfigKeys;

import quavenia.EventParams;
import quavenia.PriceQuote;
import quavenia.PurchaseConfig;

/**
 * Registry of ad adapters. Each value in ads is an AtomicReference holding one AdAdapter, keyed by
 * ad key and created lazily by loadAd.
 */
public class AdManager extends AdConfigLoader {
    public static AdManager instance;
    /**
     * A key missing here makes isAnyAdCached and selectBestAd start a load instead of reading
     * readiness, and makes showAd fail with an error event.
     */
    public ConcurrentHashMap ads = new ConcurrentHashMap();

    /**
     * Static, so it is shared by every instance; it is set only by the AppLovin init callback, and
     * startInit then skips re-initialising and just logs.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);


    /**
     * Bound to the main looper, so every queued load runs loadAd on the main thread, one message
     * at a time.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                int i = msg.what;
                // Codes come from requestPrimaryLoad (257), requestFallbackLoad (258),
                // onSecondaryKeySaved (259) and onPrimaryKeySaved (260); the ad key travels in
                // msg.obj.
                if (i == 257 || i == 258 || i == 259 || i == 260) {
                    if (msg.obj instanceof String) {
                        // Drops queued duplicates of the same code, so a burst collapses into one
                        // load: with three 257 messages queued, the first one handled removes the
                        // other two.
                        removeMessages(msg.what);
                        loadAd((String) msg.obj);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                handlerOffset(4371);
                handlerErrorOffset(6737);
                handlerTag("ravelin");
                handlerErrorTag("acetins");
            }
        }
    };

    /**
     * AppLovin init callback: marks the SDK ready, logs success only when a channel is set, then
     * queues the primary and fallback loads.
     */
    private void onSdkInitialized(int t, AppLovinSdkConfiguration configuration) {
        initialized.set(true);
        if (!TextUtils.isEmpty(GameSettings.getChannel())) {
            EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeySdkInit, 4).withMessage("adsdkinit_success appKey=" + GameSettings.getBaseUrl()).withTag("adsdkinit_success").withCode(t));
        }
        requestPrimaryLoad();
        requestFallbackLoad();
    }

    /**
     * Double-checked lazy creation; the second null check inside the lock stops two racing threads
     * from each building an instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so the default config loads at most once when the cache is empty. A missing
     * placement returns null and raises an error event, except for the two Kwai keys, which return
     * null silently.
     */
    public final synchronized EventParams getAdUnit(String adKey) {
        if (resultCache == null || resultCache.isEmpty()) {
            loadDefaultConfig();
        }
        if (adKey == null) adKey = "";
        EventParams result = resultCache.get(adKey);
        if (result == null) result = resultCache.get(adKey);

        if (result == null && !(AdLogTags.KWAI_AD.equalsIgnoreCase(adKey)
                || AdLogTags.KWAI_SECONDARY_AD.equalsIgnoreCase(adKey))) {
            EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeyError, 0).withMessage(adKey + " ZL = null").withTag(adKey));
        }
        return result;
    }


    /**
     * A key with no adapter counts as not cached: it starts loadAd and queues a primary load.
     * Otherwise readiness is read from the adapter. A failure on one key is logged in the summary
     * and the loop moves on, so the result is true when at least one existing adapter is ready.
     */
    public boolean isAnyAdCached() {
        StringBuilder sb = new StringBuilder();
        boolean anyCached = false;
        for (String mid : ConfigKeys.keysAll) {
            try {
                if (ads.get(mid) == null) {
                    loadAd(mid);
                    sb.append(mid + ",ad == null,");
                    requestPrimaryLoad();
                } else {
                    boolean isAdCached = ((AdAdapter) ((AtomicReference) ads.get(mid)).get()).isReady();
                    sb.append(mid + ",isAdCached = " + isAdCached + ";\n");
                    if (isAdCached) anyCached = true;
                }
            } catch (Throwable e) {
                sb.append(mid + ",err=" + e.getMessage() + ",\n");
            }
        }
        LogUtils.e("getIsAdCached()", sb.toString());
        return anyCached;
    }

    /**
     * Picks the highest-priced ready adapter among keys. Keys with no adapter only start loading
     * and never compete. With A ready at 1.5, B ready at 2.0 and C not ready, the result is (B,
     * 2.0). When nothing qualifies, the label stays empty and the price stays -1.
     */
    public final PriceQuote selectBestAd(String... keys) throws JSONException {
        double ecpm = -1;
        double bestEcpm = -1;
        String bestKey = "";
        String adUnitId = "";
        StringBuilder sb = new StringBuilder();
        for (String mid : keys) {
            try {
                if (ads.get(mid) == null) {
                    loadAd(mid);
                    sb.append(mid + ",Reference == null,");
                    requestPrimaryLoad();
                } else {
                    // Reset for each key, so a not-ready adapter scores 0 with an empty unit id
                    // instead of keeping the previous key's values.
                    ecpm = 0;
                    adUnitId = "";
                    if (((AdAdapter) ((AtomicReference) ads.get(mid)).get()).isReady()) {
                        ecpm = ((AdAdapter) ((AtomicReference) ads.get(mid)).get()).getPrice();
                        adUnitId = ((AdAdapter) ((AtomicReference) ads.get(mid)).get()).getAdUnitId();
                    } else {
                        sb.append(mid + ",ecpm=NoCache,");
                    }
                    // A strict greater-than means the first key wins a tie. The empty-id check
                    // keeps not-ready adapters out even when bestEcpm is still -1.
                    if (ecpm > bestEcpm && !TextUtils.isEmpty(adUnitId)) {
                        bestEcpm = ecpm;
                        bestKey = mid;
                    }
                    sb.append(mid + ",adUnitId=" + adUnitId + ",ecpm=" + ecpm + ",\n");
                }
            } catch (Throwable e) {
                sb.append(mid + ",err=" + e.getMessage() + ",\n");
            }
        }
        // Each ready Kwai adapter is told whether it won: first the secondary key, then the primary
        // one. When nothing qualified, both hear that they lost.
        applyBidResult(AdLogTags.KWAI_SECONDARY_AD, bestKey.equalsIgnoreCase(AdLogTags.KWAI_SECONDARY_AD));
        applyBidResult(AdLogTags.KWAI_AD, bestKey.equalsIgnoreCase(AdLogTags.KWAI_AD));
        // Sends the per-key summary with the winning key and price as one bid event.
        EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.eventKeyBid, sb.toString()).withTag(bestKey).setPrice(bestEcpm));
        return new PriceQuote(bestKey, bestEcpm);
    }

    /**
     * Starts AppLovin init and then Kwai init; both finish through asynchronous callbacks that
     * queue their own loads.
     */
    public void initSdk(int t) {
        startInit(t);
        initKwai(t);
    }

    /**
     * Once initialized, it only logs the request, plus a second success event when t is 2.
     * Otherwise it starts AppLovin init, whose callback reaches onSdkInitialized with the same t.
     */
    public final void startInit(final int t) {
        if (initialized.get()) {
            initTag("decem");
            initOffset(1493);
            EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeySdkInit, 4).withMessage("adsdkinit_req appKey=" + GameSettings.getBaseUrl()).withTag("adsdkinit_req").withCode(t));

            if (t == 2) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeySdkInit, 4).withMessage("adsdkinit_success appKey=" + GameSettings.getBaseUrl()).withTag("adsdkinit_success").withCode(t));
            }
            return;
        }


        // Initialize SDK
        LogUtils.e("Init SDK start ");

        SdkInitializer.initAppLovin(configuration -> onSdkInitialized(t, configuration));
    }


    /**
     * Without config for mid nothing is created or stored. An existing non-null adapter is reused
     * and a new one is built only when needed. The adapter's loadAd is called on every pass, and
     * any throwable becomes an error event.
     */
    public final void loadAd(String mid) {
        try {
            if (ads == null) {
                ads = new ConcurrentHashMap();
            }

            EventParams zoneModel = getAdUnit(mid);

            if (zoneModel == null) {
                return;
            }

            AtomicReference<AdAdapter> adRef = null;

            if (ads.containsKey(mid)) {
                adRef = (AtomicReference<AdAdapter>) ads.get(mid);
            }

            // The two Kwai keys get a KwaiAdAdapter; every other key gets a RewardedAdWrapper.
            if (adRef == null || adRef.get() == null) {
                adRef = new AtomicReference<>();
                if (!(mid.equalsIgnoreCase(AdLogTags.KWAI_AD)
                        || mid.equalsIgnoreCase(AdLogTags.KWAI_SECONDARY_AD))) {
                    adRef.set(new RewardedAdWrapper(mid, zoneModel));
                } else {
                    adRef.set(new KwaiAdAdapter(mid, zoneModel));
                }
            }
            // The load listener is set only when absent, so a reused adapter keeps the listener
            // from its first load.
            if (adRef.get().getLoadPolicy() == null) {
                adRef.get().setLoadPolicy(new AdLoadListener(zoneModel));
            }
            adRef.get().loadAd();

            // Stored after the adapter's loadAd returns, so an exception there leaves a newly
            // built adapter out of the map.
            ads.put(mid, adRef);
        } catch (Throwable err) {
            EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeyError, 0).withMessage(mid + ",loadAd->" + err.getMessage()).withTag(mid));
            loadErrorOffset(8739L);
            loadErrorTag("evertile");
        }
    }

    public void cancelPendingMessages() {
        try {
            // A null token removes every pending message of every code, cancelling all queued
            // loads.
            handler.removeCallbacksAndMessages(null);
        } catch (Throwable e) {
            cancelOffset(1945);
            cancelErrorOffset(7695);
        }
    }

    /**
     * The install referrer has reached the server, so base info (and with it the placements) is
     * asked for.
     */
    public void onInstallReferrerReported() {
        requestBaseInfo();
    }

    /**
     * Drops every adapter; the next load or selection builds new ones.
     */
    public void clearAdCache() {
        ads.clear();
    }

    //给竞价结果

    public final void applyBidResult(String adKey, boolean isWin) throws JSONException {
        // Only an existing, ready AdAdapterBase is notified; missing, not-ready or other adapter
        // types are skipped silently.
        AtomicReference<AdAdapter> adRef = (AtomicReference<AdAdapter>) ads.get(adKey);
        if (adRef != null && adRef.get() != null) {
            if (adRef.get().isReady() && adRef.get() instanceof AdAdapterBase) {
                ((AdAdapterBase) adRef.get()).notifyBidResult(isWin);
            }
        }
    }

    /**
     * Sends the SHOW request, then a show event whose code is t plus 1 when the adapter is not
     * ready or missing, since the exception leaves notReady at 1. With t = 2, a ready ad gives 2
     * and otherwise 3. No config means nothing is reported.
     */
    public final void reportShow(String mid, int t) {
        EventParams zoneModel = getAdUnit(mid);
        if (zoneModel == null) {
            return;
        }

        // 上报show
        AdRequestFactory.sendAdRequest(AdRequestFactory.buildAdRequest(AdEventTypes.SHOW, AdEventTypes.SHOW, zoneModel, null, 0L));
        int notReady = 1;
        try {
            notReady = ((AdAdapter) ((AtomicReference) ads.get(mid)).get()).isReady() ? 0 : 1;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.eventKeyShow, mid + ",show ad").withCode(t + notReady).withTag(mid));
    }

    /**
     * Reports the show before trying it, so the event is sent even when showing fails. Any missing
     * adapter or throwable returns false with an error event.
     */
    public final boolean showAd(String mid, int t, AdCallback callback) {
        boolean result = false;
        try {
            reportShow(mid, t);
            //======媒体广告========
            if (ads == null) {
                ads = new ConcurrentHashMap();
            }
            if (ads.isEmpty() || !ads.containsKey(mid)) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeyError, 0).withMessage(mid + ",show Ad mMadAdMap.isEmpty").withTag(mid));
                return false;
            }
            AtomicReference<AdAdapter> adRef = (AtomicReference<AdAdapter>) ads.get(mid);
            if (adRef == null || adRef.get() == null) {
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeyError, 0).withMessage(mid + ",show Ad no cache").withTag(mid));
            } else {
                // The listener is set before show so the callback receives this show's outcome.
                adRef.get().setListener(callback);
                result = adRef.get().show(t);
            }

        } catch (Throwable e) {
            EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeyError, 0).withMessage(mid + ",show Ad ->" + e.getMessage()).withTag(mid));
        }

        return result;
    }

    /**
     * Picks among the base keys only; showBestAd uses all keys and always notifies the JS side.
     */
    public void showSingleAd(int t, Boolean notifyResult) throws JSONException {
        showSelectedAd(selectBestAd(
                ConfigKeys.keysBase), t, notifyResult);
    }

    public void showBestAd(int t) throws JSONException {
        showSelectedAd(selectBestAd(ConfigKeys.keysAll), t, true);
    }

    // 展示对应广告
    public final boolean tryShowAd(String adKey, int t, AdCallback adCallback) {
        if (!TextUtils.isEmpty(adKey)) {
            return showAd(adKey, t, adCallback);
        }
        return false;
    }

    public final void showSelectedAd(PriceQuote result, int t, Boolean notifyResult) {
        boolean adShown = false;
        // A label outside keysAll, including the empty label from a selection with no winner,
        // falls back to the fallback ad.
        if (Arrays.asList(
                ConfigKeys.keysAll).contains(result.getLabel())) {
            adShown = tryShowAd(result.getLabel(), t, createCallback(notifyResult));
        } else {
            // 降级
            adShown = tryShowAd(AdLogTags.FALLBACK_AD, t, createCallback(notifyResult));
        }
        // Called whenever the show call returns false, even when notifyResult is false, so the JS
        // side is not left waiting.
        if (!adShown) JsBridge.notifyComplete();
    }

    /**
     * When notifyResult is false, the callback sends no notifications.
     */
    public final AdCallback createCallback(boolean notifyResult) {
        // On completion the ecpm is passed as text: 1.25 becomes "1.25".
        return new AdCallback() {
            @Override
            public void onAdFailed() {
                if (!notifyResult) return;
                JsBridge.notifyComplete();
            }

            @Override
            public void onAdCompleted(double ecpm) {
                if (notifyResult) {
                    JsBridge.notifyJsValue(String.valueOf(ecpm));
                }
                onEmptyCallback();
            }
        };
    }

    public final void onEmptyCallback() {
    }

    public void initKwai(final int t) {
        // Uses the current activity; on success it queues both Kwai loads, and on failure nothing
        // happens.
        SessionManager.getInstance().init(ActivityTracker.getCurrentActivity(), new KwaiInitCallback() {
            @Override public void onSuccess() {
                onPrimaryKeySaved();
                onSecondaryKeySaved();
            }

            @Override public void onFail(int code, String msg) {
            }
        }, t);
    }

    @Override
    public void onConfigMissing() {
        // Config is missing, so Kwai init is retried with t = 3.
        initKwai(3);
    }

    @Override
    public void onPrimaryKeySaved() {
        handler.sendMessage(
                handler.obtainMessage(260, AdLogTags.KWAI_AD));
    }


    @Override
    public void onSecondaryKeySaved() {
        handler.sendMessage(
                handler.obtainMessage(259, AdLogTags.KWAI_SECONDARY_AD));
    }


    public void requestPrimaryLoad() {
        handler.sendMessage(handler.obtainMessage(257, AdLogTags.PRIMARY_AD));
    }

    public void requestFallbackLoad() {
        handler.sendMessage(handler.obtainMessage(258, AdLogTags.FALLBACK_AD));
    }

    public String initTag(String s) {
        return s + "outby";
    }

    public String loadErrorTag(String s) {
        return s + "roaders";
    }

    public int initOffset(int i) {
        return i + 31695;
    }

    public int cancelOffset(int i) {
        return i + 2469;
    }

    public int handlerOffset(int i) {
        return i + 24093;
    }

    public String handlerTag(String s) {
        return s + "calycate";
    }

    public String handlerErrorTag(String s) {
        return s + "payables";
    }

    public long loadErrorOffset(long l) {
        return l + 16028L;
    }

    public int cancelErrorOffset(int i) {
        return i + 37620;
    }

    public int handlerErrorOffset(int i) {
        return i + 82536;
    }

}
