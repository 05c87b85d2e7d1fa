/*
 * Reads the Play install referrer over a fresh connection and reports it to the server, keeping a
 * cached copy and retrying after a failed report. startReferrerConnection runs ReferrerConnectTask
 * on an IO thread. On an OK setup the task reads the ReferrerDetails and passes them through
 * retryHandleReferrer to handleReferrer, which encodes the event, caches it in SharedPreferences
 * and sends it with RequestHelper. A failed send posts message 291 to retryHandler, which calls
 * handleReferrer with null so the cached data is sent again. retryCount and referrerClient are
 * shared across these paths and last as long as the singleton.
 */
package wireless;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import brasatix.jikungu.whips.ProductInfo;

import fenvovo.Base64Utils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;

import constants.AdEventTypes;
import constants.AdLogTags;

import callback.ResponseCallback;

import ixvenex.latrate.halved.ApiResponse;

/**
 * Install Referrer 管理类
 * 负责获取应用安装来源信息并上报
 */
public class InstallReferrerManager {
    
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile InstallReferrerManager instance;

    public InstallReferrerClient referrerClient;

    /**
     * Never reset, so at most three retries happen over the instance's whole life, not three per
     * report.
     */
    public int retryCount = 0;
    
    // 连接开始时间（用于计算耗时）
    public long larkConnectStartTime = 0;

    /**
     * 上报失败后的重试处理，最多重试3次
     */
    public Handler retryHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message) ;
            // 291 is the code posted by onError in handleReferrer; other message codes are
            // ignored.
            if (message.what == 291) {
                // Clears any other queued retries so that overlapping failures do not stack extra
                // attempts.
                retryHandler.removeMessages(291) ;

                // Each retry runs on the main looper and resends the cached data by passing null;
                // once retryCount reaches 3, later messages fall through without sending.
                if (retryCount < 3) {
                    retryCount ++ ;
                    retryHandleReferrer(InstallReferrerManager.this, null) ;
                    return ;
                }
                retryHandler.removeCallbacks(null);
            }
        }

    };
    
    /**
     * Double-checked locking: the lock is taken only while instance is still null.
     */
    public static InstallReferrerManager getInstance() {
        if (instance == null) {
            synchronized (InstallReferrerManager.class) {
                if (instance == null) {
                    instance = new InstallReferrerManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 启动Install Referrer连接
     */
    public void startReferrerConnection() {
        // Returns at once; the connection work runs on a ThreadUtils IO pool thread.
        ThreadUtils.executeByIo(new ReferrerConnectTask()) ;
    }
    
    public final ProductInfo buildReferrerEvent(ReferrerDetails referrerDetails) {
        // 创建 Referrer 事件
        ProductInfo larkReferrerEvent = new ProductInfo();
        
        // 获取Install Referrer详细信息
        String referrerUrl = referrerDetails.getInstallReferrer();
        // Turned into a string by concatenation below, so 123 becomes "123".
        long referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();

        larkReferrerEvent.setType(AdEventTypes.INSTALL_REFERRER);
        larkReferrerEvent.setInstallReferrer(referrerUrl);
        larkReferrerEvent.setReferrerClickTime(referrerClickTime + "");
        return larkReferrerEvent ;
    }

    /**
     * 处理Referrer回调数据，无数据时使用本地缓存的数据重新上报
     */
    public final void handleReferrer(ReferrerDetails referrerDetails) {
        String sp_key = AdLogTags.REFERRER_CACHE_KEY ;
        String data = "" ;
        // With fresh details, the event is encoded and overwrites the cache before sending, so a
        // later retry resends this latest event.
        if (referrerDetails != null) {

            ProductInfo larkReferrerEvent = buildReferrerEvent(referrerDetails) ;

            // The event becomes JSON through Gson and is then Base64-encoded; this encoded string
            // is both cached and sent.
            data = Base64Utils.encode(GsonUtils.toJson(larkReferrerEvent)) ;

            SPStaticUtils.put(sp_key, data) ;

        } else {

            // With null details, as on a retry, the cached string is used; it is empty when
            // nothing was cached or when an earlier send succeeded.
            data = SPStaticUtils.getString(sp_key, "") ;

        }

        // Nothing is sent when there is no data, for example on a retry after the cache was
        // cleared.
        if (TextUtils.isEmpty(data)) return ;
        RequestHelper.request(data, new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Clearing the cache on success means that later calls with null details send
                // nothing.
                SPStaticUtils.put(sp_key, "") ;
                AdManager.getInstance().onInstallReferrerReported() ;
            }

            @Override
            public void onError(Throwable e) {
                // Schedules a retry 5000 ms later; retryHandler decides whether another attempt is
                // still allowed.
                retryHandler.sendEmptyMessageDelayed(291, 5 * 1000) ;
            }
        }) ;

    }

    public static void retryHandleReferrer(InstallReferrerManager manager, ReferrerDetails referrerDetails) {
        manager.handleReferrer(referrerDetails);
    }

    public int offsetCode(int i) {
        return i + 35462 ;
    }

    public String withTypoSuffix(String s) {
        return s + "typo";
    }

    public class ReferrerConnectTask extends ThreadUtils.SimpleTask<Object> {
        @Override
        public Object doInBackground() {
            try {

                // Ends any earlier client before replacing it, so an old connection is not left
                // open.
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }

                larkConnectStartTime = System.currentTimeMillis() ;

                // 创建InstallReferrerClient
                referrerClient = InstallReferrerClient.newBuilder(ActivityTracker.getAppContext()).build();

                // 启动连接
                referrerClient.startConnection(new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {

                        try {
                            // Only OK is handled; every other response code goes straight to
                            // endConnection.
                            switch (responseCode) {
                                case InstallReferrerClient.InstallReferrerResponse.OK: {
                                    // 连接建立成功
                                    ReferrerDetails response = referrerClient.getInstallReferrer();

                                    if (response != null) {

                                        // Install Referrer URL
                                        String referrerUrl = response.getInstallReferrer();

                                        // Referrer点击时间戳（秒）
                                        long referrerClickTime = response.getReferrerClickTimestampSeconds();

                                        // 应用安装时间戳（秒）
                                        long appInstallTime = response.getInstallBeginTimestampSeconds();

                                        // 是否通过Google Play Instant体验启动
                                        boolean instantExperienceLaunched = response.getGooglePlayInstantParam();

                                        EventLogger.logWithExtra(EventLogger.INSTALL_REFERRER_EVENT, "OK",
                                            "referrerUrl=" + referrerUrl + ", referrerClickTime=" + referrerClickTime + ", appInstallTime=" + appInstallTime + ", instantExperienceLaunched=" + instantExperienceLaunched);

                                        retryHandleReferrer(InstallReferrerManager.this, response);

                                    } else {

                                        EventLogger.logWithExtra(EventLogger.INSTALL_REFERRER_EVENT, "OK", "ReferrerDetails == null ");
                                    }

                                }
                                break;
                            }

                            // Reached on both the OK and the non-OK paths, once the referrer has
                            // been read and handed on.
                            referrerClient.endConnection();
                        } catch (Throwable tr) {
                            // Throwables from reading the referrer are logged together with the
                            // response code and not rethrown; the connection is ended here too.
                            EventLogger.logWithExtra(EventLogger.INSTALL_REFERRER_EVENT, "onInstallReferrerSetupFinished", responseCode + "=" + tr.getMessage());
                            referrerClient.endConnection();
                            tr.printStackTrace();
                            withTypoSuffix("highman");
                        }
                    }


                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                        // 服务连接断开
                        long larkConnectEndTime = System.currentTimeMillis();
                        // Milliseconds elapsed from the start time set in doInBackground to the
                        // disconnect.
                        long larkTotalDuration = larkConnectEndTime - larkConnectStartTime;
                        EventLogger.logWithExtra(EventLogger.INSTALL_REFERRER_EVENT, "onInstallReferrerServiceDisconnected",
                            "stepMillis=" + larkTotalDuration);

                        // Nulling the field makes the next startReferrerConnection skip
                        // endConnection on this disconnected client.
                        referrerClient = null;
                    }
                });

            } catch (Throwable erorr) {
                // Failures while building or starting the client are logged and swallowed, and the
                // task then returns null.
                erorr.printStackTrace();
                EventLogger.logWithExtra( EventLogger.INSTALL_REFERRER_EVENT, "start", erorr.getMessage()) ;
                offsetCode(7503);
            }

            return null ;
        }

        @Override
        public void onSuccess(Object result) {

        }
    }
}
