/*
 * Resolves event names from string resources at class load, sorts them into log-level groups, and
 * sends filtered log records and stats in the background. logEvent and logWithExtra build a
 * PurchaseConfig through its builder and pass it via dispatchBuilder to sendLog, which on an IO
 * thread runs filterEvent, maps the record's fields into a flat map and posts it to the log
 * endpoint. The reply's decoded code is saved with GameSettings.setRetryCount and becomes the
 * level threshold that filterEvent checks on every later record, so earlier replies decide which
 * later events are sent. reportStats posts one stats event to the event endpoint without passing
 * through the filter.
 */
package wireless;

import android.text.TextUtils;

import brasatix.jikungu.whips.ExtrasHolder;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;

import fenvovo.Base64Utils;
import fenvovo.ResourceLoader;

import constants.AdEventTypes;
import constants.AdLogTags;

import game.cointile.master.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResponseCallback;

import ixvenex.latrate.halved.ResultEnvelope;
import ixvenex.latrate.halved.StatusCode;

import quavenia.PurchaseConfig;

public abstract class EventLogger {

    /**
     * Each name is read once, when the class initializes, so these fields hold whatever the string
     * resources contain then; the group lists below reference them and share those values.
     */
    public static final String eventLowerB2 = ResourceLoader.getFormattedString(R.string.b2);
    public static final String eventG2 = ResourceLoader.getFormattedString(R.string.G2);

    public static final String eventLowerR1 = ResourceLoader.getFormattedString(R.string.r1);
    public static final String eventO1 = ResourceLoader.getFormattedString(R.string.O1);
    public static final String eventF2 = ResourceLoader.getFormattedString(R.string.F2);
    public static final String eventLowerX2 = ResourceLoader.getFormattedString(R.string.x2);

    public static final String eventLowerU = ResourceLoader.getFormattedString(R.string.u);
    public static final String eventV1 = ResourceLoader.getFormattedString(R.string.V1);
    public static final String eventT = ResourceLoader.getFormattedString(R.string.T);

    public static final String eventJ2 = ResourceLoader.getFormattedString(R.string.J2);
    public static final String eventLowerN0 = ResourceLoader.getFormattedString(R.string.n0);
    public static final String eventLowerU0 = ResourceLoader.getFormattedString(R.string.u0);

    public static final String eventE1 = ResourceLoader.getFormattedString(R.string.E1);
    public static final String eventV = ResourceLoader.getFormattedString(R.string.V);
    public static final String eventLowerV = ResourceLoader.getFormattedString(R.string.v);

    public static final String statsEvent = ResourceLoader.getFormattedString(R.string.l2);
    public static final String eventA2 = ResourceLoader.getFormattedString(R.string.A2);
    public static final String eventU2 = ResourceLoader.getFormattedString(R.string.U2);

    public static final String eventLowerQ1 = ResourceLoader.getFormattedString(R.string.q1);
    public static final String eventLowerE1 = ResourceLoader.getFormattedString(R.string.e1);
    public static final String eventL1 = ResourceLoader.getFormattedString(R.string.L1);

    public static final String eventLowerC0 = ResourceLoader.getFormattedString(R.string.c0);
    public static final String eventC1 = ResourceLoader.getFormattedString(R.string.C1);
    public static final String eventLowerD2 = ResourceLoader.getFormattedString(R.string.d2);

    public static final String eventLowerG1 = ResourceLoader.getFormattedString(R.string.g1);
    public static final String eventB = ResourceLoader.getFormattedString(R.string.B);
    public static final String eventP0 = ResourceLoader.getFormattedString(R.string.P0);

    public static final String eventL2 = ResourceLoader.getFormattedString(R.string.L2);
    public static final String eventC0 = ResourceLoader.getFormattedString(R.string.C0);
    public static final String eventJ = ResourceLoader.getFormattedString(R.string.J);

    public static final String eventLowerL = ResourceLoader.getFormattedString(R.string.l);
    public static final String eventM2 = ResourceLoader.getFormattedString(R.string.M2);
    public static final String eventLowerP1 = ResourceLoader.getFormattedString(R.string.p1);

    public static final String eventLowerE = ResourceLoader.getFormattedString(R.string.e);

    /**
     * Plain event names of the app flow, the install referrer and the ad wrappers. The AppLovin
     * and Kwai wrappers report the same ad events. None is in the groups below, so each keeps its
     * builder level.
     */
    public static final String eventKeyOpen = "app_open";
    public static final String eventKeyRegister = "register";
    public static final String eventKeyLogin = "login";
    public static final String eventKeyAdConfig = "ad_config";
    public static final String eventKeyBackground = "app_background";
    public static final String eventKeyGameResume = "game_resume";
    public static final String INSTALL_REFERRER_EVENT = "install_referrer";
    public static final String SDK_INIT_EVENT = "sdk_init";
    /**
     * Alias of the constant above; both names refer to the same string, so either may be used in
     * comparisons.
     */
    public static final String eventKeySdkInit = SDK_INIT_EVENT;
    public static final String eventKeyBid = "ad_bid";
    public static final String eventKeyShow = "ad_show_request";
    public static final String errorEvent = "ad_error";
    public static final String eventKeyError = errorEvent;
    public static final String showNotReadyEvent = "ad_show_not_ready";
    public static final String loadRequestEvent = "ad_load_request";
    public static final String clickEvent = "ad_click";
    public static final String showEvent = "ad_displayed";
    public static final String loadFailedEvent = "ad_load_failed";
    public static final String loadedEvent = "ad_loaded";
    public static final String rewardEvent = "ad_rewarded";

    /**
     * Events that filterEvent sets to level 0, the lowest, so they pass any threshold of 0 or
     * more. Groups are checked in the order critical, warn, info, so a name present in several
     * lists takes the first group's level.
     */
    public static final List<String> criticalEvents = Arrays.asList(
            eventLowerB2,
            eventG2,
            eventLowerR1,
            eventF2,
            eventLowerX2,
            eventLowerU,
            eventV1,
            eventT,
            eventJ2,
            eventA2,
            eventE1,
            eventLowerN0,
            eventV
    );

    /**
     * Events set to level 1, dropped once the stored threshold is 0.
     */
    public static final List<String> warnEvents = Arrays.asList(
            eventC1,
            eventLowerD2,
            eventLowerG1,
            eventB,
            eventP0,
            eventC0
    );

    /**
     * Events set to level 4; they are sent only while the stored threshold is at least 4.
     */
    public static final List<String> infoEvents = Arrays.asList(
            eventU2,
            eventLowerQ1,
            eventLowerE1,
            eventL1,
            eventLowerU0,
            eventLowerV,
            statsEvent,
            eventL2,
            eventO1,
            eventLowerC0
    );

    /**
     * Names dropped outright by filterEvent before any level check, whatever group or level they
     * have.
     */
    public static final List<String> blockedEvents = Arrays.asList(
            "debug_reward_show",
            "debug_reward_get",
            "preload_ban",
            "debug_game_start",
            "level_time",
            "debug_reward_ad_show",
            "debug_reward_click"
    );

    /**
     * Delegates to filterEvent; sendLog calls this entry point.
     */
    public static PurchaseConfig applyFilter(PurchaseConfig purchaseConfig) {
        return filterEvent(purchaseConfig);
    }

    /**
     * 按事件分组设置日志级别；屏蔽的事件以及级别高于阈值的事件返回 null。
     */
    public static PurchaseConfig filterEvent(PurchaseConfig purchaseConfig) {
        // Records with no product id are returned unchanged rather than dropped; sendLog then
        // discards them itself.
        if (purchaseConfig == null || TextUtils.isEmpty(purchaseConfig.getProductId())) {
            return purchaseConfig;
        }
        String eventKey = purchaseConfig.getProductId();
        if (blockedEvents.contains(eventKey)) {
            return null;
        }
        // Names outside all three groups keep whatever level the builder set.
        if (criticalEvents.contains(eventKey)) {
            purchaseConfig.setRetryLimit(0);
        } else if (warnEvents.contains(eventKey)) {
            purchaseConfig.setRetryLimit(1);
        } else if (infoEvents.contains(eventKey)) {
            purchaseConfig.setRetryLimit(4);
        }
        int limit = purchaseConfig.getRetryLimit();
        if (limit >= 0) {
            purchaseConfig.setRetryLimit(limit - 0);
        }
        // Compares the level with the threshold last stored from a log reply. Example with
        // threshold 1: a critical event (0) and a warn event (1) are kept, while an info event (4)
        // returns null and is not sent.
        if (purchaseConfig.getRetryLimit() > GameSettings.getRetryCount()) {
            return null;
        }
        return purchaseConfig;
    }

    public static void logWithExtra(String event, String extra, String message) {
        // Joins the parts into one message: extra "x" with message "m" gives "Two=x, logMsg=m";
        // only message "m" gives ", logMsg=m" with its leading separator; both empty gives an
        // empty message.
        String str = "";
        if (!TextUtils.isEmpty(extra)) {
            str += "Two=" + extra;
        }
        if (!TextUtils.isEmpty(message)) {
            str += ", logMsg=" + message;
        }

        logEvent(event, str);
    }

    public static void reportStats() {
        // The work runs on an IO thread so the caller returns at once.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask() {
            @Override
            public Object doInBackground() {
                // The stats event is posted only when a channel is set, and it bypasses
                // filterEvent, so neither groups nor threshold apply to it; the popup stats flush
                // below runs either way.
                if (!TextUtils.isEmpty(GameSettings.getChannel())) {
                    HashMap<String, Object> extras = new HashMap<>();
                    extras.put("event", statsEvent);
                    extras.put(
                            "logTime",
                            TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS"))
                    );
                    extras.put("ab_tags", GameSettings.getPendingAction());
                    extras.put("mobile_region", AppBootstrap.getSystemCountry());
                    ExtrasHolder extrasHolder = new ExtrasHolder();
                    extrasHolder.setType(AdEventTypes.EVENT_ENDPOINT);
                    extrasHolder.setExtras(extras);
                    // Sent with no callback, so the reply is not read and the threshold is not
                    // updated.
                    RequestHelper.request(extrasHolder, null);
                }
                AppBootstrap.flushPopupStats();
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                offsetEventId(9271);
            }
        });

    }

    public static int offsetEventId(int id) {
        return id + 62628;
    }

    /**
     * 记录一条事件日志。
     *
     * @param event   事件名称
     * @param message 事件补充信息，写入 `logmsg` 字段
     */
    public static void logEvent(String event, String message) {
        // The message travels as the builder's transaction id; the level stays at the builder's
        // value unless filterEvent assigns a group level.
        dispatchBuilder(PurchaseConfig.forProduct(
                event
        ).setTransactionId(message));
    }

    public static void dispatchBuilder(PurchaseConfig.Builder builder) {
        // A null builder is ignored. build runs on the calling thread; filtering and sending
        // happen later on an IO thread.
        if (builder == null) return;
        sendLog(builder.build());
    }

    public static void sendLog(PurchaseConfig payload) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask() {
            @Override
            public Object doInBackground() {
                // Any exception from filtering, building the map or issuing the request is caught
                // and logged, so failures never reach the caller.
                try {
                    PurchaseConfig filtered = applyFilter(payload);
                    // Checked again after filtering because filterEvent passes records without a
                    // product id through unchanged.
                    if (filtered == null || TextUtils.isEmpty(filtered.getProductId())) {
                        return null;
                    }
                    ExtrasHolder extrasHolder = new ExtrasHolder();

                    Map<String, Object> map = new HashMap<>();
                    map.put("ab_tags", GameSettings.getPendingAction());
                    // Falls back to "unknown" when no network value has been saved.
                    map.put("Network", SPStaticUtils.getString(AdLogTags.KEY_NETWORK, "unknown"));
                    map.put("OpenTimes", GameSettings.getLaunchCount());
                    map.put("event", filtered.getProductId());
                    // Record fields map to the wire keys: count to intvalue, currency to strvalue,
                    // price to dublevalue, transaction id to logmsg and level to loglevel.
                    map.put("intvalue", filtered.getCount());
                    map.put("strvalue", filtered.getCurrency());
                    map.put("dublevalue", filtered.getPrice());
                    map.put("logmsg", filtered.getTransactionId());
                    // Both timestamps are taken when the background task runs, not when logEvent
                    // was called.
                    map.put("logdate", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS")));
                    map.put("logtime", System.currentTimeMillis());
                    map.put("loglevel", filtered.getRetryLimit());
                    map.put(AdLogTags.KEY_CLIENT_ID, GameSettings.getOrCreateClientId());
                    map.put("mobile_region", AppBootstrap.getSystemCountry());
                    map.put(AdLogTags.KEY_REFERRER_CODE, GameSettings.getReferrerCode());
                    map.put(AdLogTags.KEY_AUTH_TOKEN, GameSettings.getAuthToken());
                    extrasHolder.setExtras(map);
                    extrasHolder.setType(AdLogTags.LOG_ENDPOINT);
                    RequestHelper.request(extrasHolder, new ResponseCallback<ResultEnvelope>() {
                        @Override
                        public void onResult(ResultEnvelope envelope) {
                            // The reply data is Base64-decoded and parsed as a StatusCode, whose
                            // code replaces the stored threshold. Concurrent sends each overwrite
                            // it, so the latest reply to arrive sets the threshold for later
                            // records.
                            StatusCode bean = GsonUtils.fromJson(Base64Utils.decode(envelope.getData()), StatusCode.class);
                            GameSettings.setRetryCount(bean.getCode());
                        }
                    });
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }
        });
    }
}
