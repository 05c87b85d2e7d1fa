/*
 * Runs the startup sequence shown before the game screen. It registers the device when no channel
 * is stored, then loads config and logs in, and opens GameActivity only after a successful login.
 * Each step is chained through messages on a main-looper Handler. loadState (-1 idle, 0 started, 1
 * registering, 2 logging in) keeps a step from starting twice when more than one message for it
 * arrives. Any failed request goes to restartFlow, which waits for the ConsentManager callback and
 * then runs the sequence again from init.
 */
package solvalor.saluter.crankily.minaret;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import fenvovo.ResourceLoader;

import brasatix.jikungu.whips.DeviceInfo;
import brasatix.jikungu.whips.DelayConfig;

import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import constants.AdLogTags;

import game.cointile.master.R;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import callback.ResponseCallback;

import ixvenex.latrate.halved.AbConfigResponse;
import ixvenex.latrate.halved.ApiResponse;
import ixvenex.latrate.halved.FbSettings;
import ixvenex.latrate.halved.ItemList;
import ixvenex.latrate.halved.KeyValue;

import quavenia.PurchaseConfig;

import uronic.amniac.pureeing.ConsentManager;

import wireless.AppBootstrap;
import wireless.ConfigStore;
import wireless.EventLogger;
import wireless.GameSettings;
import wireless.InstallReferrerManager;
import wireless.RequestHelper;
import wireless.SdkInitializer;

/**
 * 程序启动页
 */
public class SplashActivity extends BaseActivity {
    /**
     * These codes are used only by this handler; MSG_REPEAT is the delayed fallback that just
     * forwards to MSG_REGISTER.
     */
    private static final int MSG_REPEAT = 0x2014;
    private static final int MSG_REGISTER = 0x2013;
    private static final int MSG_LOGIN = 0x2010;
    private static final int MSG_DONE = 0x2012;
    private static final int MSG_FAILED = 0x2011;

    private final AtomicInteger loadState = new AtomicInteger(-1);
    /**
     * Bound to the main looper, so every step it starts runs on the UI thread whatever thread
     * posted the message; requestRegister relies on this because it builds a WebView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REGISTER:
                    // Both pending kinds are cleared first, so whichever of the 3-second fallback
                    // and the ad-id callback arrives second cannot queue another registration; the
                    // state check drops one already in flight.
                    handler.removeMessages(MSG_REPEAT);
                    handler.removeMessages(MSG_REGISTER);
                    if (loadState.get() == 1) {
                        return;
                    }
                    loadState.set(1);
                    requestRegister();
                    break;
                case MSG_REPEAT:
                    handler.sendEmptyMessage(MSG_REGISTER);
                    break;
                case MSG_LOGIN:
                    // A repeated MSG_LOGIN stops here; the state stays 2 until restartFlow resets
                    // it.
                    if (loadState.get() == 2) {
                        return;
                    }
                    loadState.set(2);
                    AppBootstrap.shutdownRemote();
                    // requestLogin is called only from onFinish, so the login request always
                    // follows a finished config load.
                    ConfigStore.loadConfig(new ConfigStore.ConfigCallback() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            requestLogin();
                        }

                        @Override
                        public void onFail() {
                            // A failed config load gets the retry popup, like the other requests.
                            handler.sendEmptyMessage(MSG_FAILED);
                        }
                    });
                    EventLogger.reportStats();
                    break;
                case MSG_DONE:
                    // Set before proceedToMain so that call opens the game; being static, it also
                    // makes any later onCreate in this process skip init.
                    processDone = true;
                    proceedToMain();
                    break;
                case MSG_FAILED:
                    restartFlow();
                    break;
            }
        }
    };
    private static boolean processDone = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launch extra picks the open_notice or open_normal tag. consumeFirstRunFlag is called
        // once on either path: true gives the currency "one", false gives "onemore".
        if (getIntent().getBooleanExtra("cointileNotice_Launch", false)) {
            EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.eventKeyOpen, "open_notice").setCurrency(GameSettings.consumeFirstRunFlag() ? "one" : "onemore"));
        } else {
            EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.eventKeyOpen, "open_normal").setCurrency(GameSettings.consumeFirstRunFlag() ? "one" : "onemore"));
        }

        // Checked after the open event is logged, so a splash brought to the front is still
        // counted, then finishes without touching the layout or the sequence.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        View bkImg = findViewById(R.id.splash_background);
        ImageView bkTitle = findViewById(R.id.splash_title);
        bkImg.setBackground(ResourceLoader.getDrawable(this, R.mipmap.splash_background));
        bkTitle.setImageDrawable(ResourceLoader.getDrawable(this, R.mipmap.splash_title));
        // An earlier pass in this process already set processDone: this call forwards at once and
        // no second pass runs. Otherwise it only logs, and the handler calls it again after login.
        if (!processDone) {
            init();
        }
        proceedToMain();
    }

    private void init() {
        // Stops a second pass while one is starting; restartFlow sets -1 first so a retry gets
        // through.
        if (loadState.get() == 0) {
            return;
        }
        loadState.set(0);
        AppBootstrap.initDeviceInfo(this);

        // An empty channel means no stored registration, so the device must register; with a
        // channel it goes straight to login.
        if (TextUtils.isEmpty(GameSettings.getChannel())) {
            String googleAdId = SPStaticUtils.getString(AdLogTags.KEY_GOOGLE_AD_ID, "");
            LogUtils.e("googleAdId=" + googleAdId);
            if (!TextUtils.isEmpty(googleAdId)) {
                handler.sendEmptyMessage(MSG_REGISTER);
            } else {
                // Without a stored ad id, registration starts after 3000 ms even if the fetch
                // stalls. For example, a fetch taking 5 s finds registration already running, and
                // its MSG_REGISTER is dropped.
                fetchAdvertisingId();
                handler.sendEmptyMessageDelayed(MSG_REPEAT, 3000);
            }
        } else {
            handler.sendEmptyMessage(MSG_LOGIN);
        }
    }

    private void requestRegister() {
        EventLogger.logEvent("page_splash_register", "register_req");
        DeviceInfo deviceInfoRequest = new DeviceInfo();
        try {
            // A WebView is built only to read the default user agent, and destroyed right after. If
            // that fails, the user agent stays unset and registration still proceeds.
            WebView webView = new WebView(this);
            String userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
            deviceInfoRequest.setWebViewUserAgent(userAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The signature is derived from the creation time and request id held by this request
        // object.
        deviceInfoRequest.setSignature(AppBootstrap.computeSignature(deviceInfoRequest.getCreatedAt(), deviceInfoRequest.getRequestId()));
        RequestHelper.request(deviceInfoRequest, new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The data field is Base64 text that decodes to FbSettings JSON. The channel saved
                // here is what init checks on later launches, and what AppsFlyer receives as the
                // customer user id below.
                String content = fenvovo.Base64Utils.decode(response.getData());
                LogUtils.e(content);
                FbSettings deviceResponse = GsonUtils.fromJson(content, FbSettings.class);
                GameSettings.setChannel(deviceResponse.getChannel());
                GameSettings.saveInstallTimestamp(deviceResponse.getTimestamp());
                // The fb block is optional; without it, the session id and user name keep their
                // earlier values.
                if (deviceResponse.getFbConfig() != null) {
                    GameSettings.setSessionId(deviceResponse.getFbConfig().getAppId());
                    GameSettings.setUserName(deviceResponse.getFbConfig().getUrl());
                }
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.eventKeyRegister, "register_success"));
                InstallReferrerManager.getInstance().startReferrerConnection();
                applyAdConfig(deviceResponse.getItems());
                AppsFlyerLib.getInstance().setCustomerUserId(GameSettings.getChannel());
                handler.sendEmptyMessage(MSG_LOGIN);
                // Stage 2 of SDK setup follows registration; stage 1 runs in GameApplication.
                SdkInitializer.initAllSdks(getApplication(), 2);
            }

            @Override
            public void onError(Throwable error) {
                LogUtils.e(error.getMessage());
                // loadState stays 1 until restartFlow resets it, so stray register messages in
                // between are ignored.
                handler.sendEmptyMessage(MSG_FAILED);
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.eventKeyRegister, "register_fail=" + error.getMessage()));
                adjustCodeOne(5217);
            }
        });
    }

    private void requestLogin() {
        EventLogger.logEvent("page_splash_login", "login_req");
        DelayConfig request = new DelayConfig();
        request.setType(AdLogTags.LOGIN_PARAM);
        // The stored reset flag is sent and cleared only on success, so a failed login sends it
        // again on retry.
        request.setResetUserAccount(wireless.GameSettings.getResetUserAccount());
        RequestHelper.request(request, new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse content) {
                wireless.GameSettings.setResetUserAccount(false);
                String contentData = fenvovo.Base64Utils.decode(content.getData());
                // This uses the same Base64-then-JSON decoding as registration. The settings are
                // stored before MSG_DONE is sent.
                AbConfigResponse model = GsonUtils.fromJson(contentData, AbConfigResponse.class);
                LogUtils.e(fenvovo.Base64Utils.decode(content.getData()));
                GameSettings.setTrackingEnabled(model.getConfig().isEnabled());
                GameSettings.onConfigReceived(model.getRenderer());
                SPStaticUtils.put(AdLogTags.KEY_USER_CONFIG, model.getConfig().getLimit());
                handler.sendEmptyMessage(MSG_DONE);
                adjustDelayOne(2165);
                adjustDelayTwo(6795);
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.eventKeyLogin, "login_success"));
            }

            @Override
            public void onError(Throwable error) {
                handler.sendEmptyMessage(MSG_FAILED);
                EventLogger.dispatchBuilder(PurchaseConfig.forProductWithTransaction(EventLogger.eventKeyLogin, "login_fail=" + error.getMessage()));

                adjustCodeTwo(1425);
                adjustCodeThree(2696);
            }
        });
    }


    private void restartFlow() {
        // The event count rises before the consent request, and the session count once its
        // callback arrives.
        GameSettings.incrementEventCount();
        ConsentManager.requestConsent(new ConsentManager.Callback() {
            @Override
            public void onResult() {
                GameSettings.incrementSessionCount();
                ConsentManager.clearConsent();
                // A failed pass leaves loadState at 1 or 2; resetting it to -1 lets init pass its
                // guard.
                loadState.set(-1);
                init();
            }
        });
    }

    private void proceedToMain() {
        // Called from onCreate on every launch and again on MSG_DONE. Only when processDone is
        // true does it open GameActivity in a new task and close the splash; otherwise the splash
        // stays up.
        EventLogger.logEvent("page_splash", "process_done=" + processDone);
        if (processDone) {
            Intent intent = new Intent(this, GameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            appendCerebri("hippos");
            adjustDelayFour(3727);
            adjustDelayThree(4443);
        }
    }


    /**
     * 5217 gives 71839.
     */
    public int adjustCodeOne(int code) {
        return code + 66622;
    }


    /**
     * "hippos" gives "hipposcerebri".
     */
    public String appendCerebri(String text) {
        return text + "cerebri";
    }

    /**
     * 1425 gives 86643.
     */
    public int adjustCodeTwo(int code) {
        return code + 85218;
    }


    /**
     * 3727 gives 66418.
     */
    public long adjustDelayFour(long value) {
        return value + 62691;
    }


    /**
     * 2165 gives 14605.
     */
    public long adjustDelayOne(long value) {
        return value + 12440;
    }


    /**
     * 2696 gives 100194.
     */
    public int adjustCodeThree(int code) {
        return code + 97498;
    }


    /**
     * 6795 gives 39612.
     */
    public long adjustDelayTwo(long value) {
        return value + 32817;
    }


    /**
     * 4443 gives 85616.
     */
    public long adjustDelayThree(long value) {
        return value + 81173;
    }




    private void fetchAdvertisingId() {
        // The Play services ad-id lookup cannot run on the main thread, so it runs on a cached
        // worker; any failure yields null.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                String googleAdId = null;
                try {
                    googleAdId = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId();
                    LogUtils.e("get googleAdId=" + googleAdId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return googleAdId;
            }

            @Override
            public void onSuccess(String googleAdId) {
                // Runs back on the main thread. The result is stored, null included, and
                // registration is requested; the handler drops this if the fallback already
                // started it.
                SPStaticUtils.put(AdLogTags.KEY_GOOGLE_AD_ID, googleAdId);
                handler.sendEmptyMessage(MSG_REGISTER);
            }
        });
    }


    /**
     * Returns true when there is nothing to report: a null or empty list, or neither ad_cpm_min
     * nor mm_ipu parsed to nonzero. Otherwise it sends one ad-config event and returns false; any
     * unexpected throw also gives false.
     */
    private boolean applyAdConfig(ItemList items) {
        if (items == null) {
            return true;
        }
        try {
            List<KeyValue> entries = items.getItems();
            //无配置 视为不做处理
            if (entries == null || entries.isEmpty()) {
                return true;
            }
            StringBuilder msgBuffer = new StringBuilder();
            Iterator<KeyValue> iterator = entries.iterator();
            double adCpmMin = 0;
            double mmRatio = 0;
            while (iterator.hasNext()) {
                KeyValue entry = iterator.next();
                if (entry == null) {
                    continue;
                }
                try {
                    // Every non-null entry, recognised or not, is added to the event text as
                    // "key=value, ".
                    msgBuffer.append(entry.getKey()).append("=").append(entry.getValue()).append(", ");
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // Keys match regardless of case. A later duplicate overwrites both stored values,
                // and an unparsable value is skipped. Example: ad_cpm_min=0.5 and mm_ipu=abc give
                // the text "ad_cpm_min=0.5, mm_ipu=abc, ", adCpmMin 0.5 and mmRatio 0, so an event
                // is sent with price 0.5.
                if ("ad_cpm_min".equalsIgnoreCase(entry.getKey())) {
                    try {
                        float cpm = Float.parseFloat(entry.getValue());
                        SPStaticUtils.put(AdLogTags.KEY_AD_CPM_MIN, cpm);
                        adCpmMin = cpm;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else if ("mm_ipu".equalsIgnoreCase(entry.getKey())) {
                    try {
                        float mmIpu = Float.parseFloat(entry.getValue());
                        SPStaticUtils.put(AdLogTags.KEY_MM_IPU, mmIpu);
                        mmRatio = mmIpu;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            // The floats widen to double, so a server value of 0.1 is compared and sent as
            // 0.10000000149011612.
            if (adCpmMin == 0 && mmRatio == 0) {
                return true;
            }
            EventLogger.dispatchBuilder(
                    PurchaseConfig.forProductWithTransaction(
                            EventLogger.eventKeyAdConfig, msgBuffer.toString()).setPrice(adCpmMin));
            return false;
        } catch (Throwable e) {
            LogUtils.e(e.getMessage());
        }
        return false;
    }
}
