/*
 * Static helpers that start the app's screens, set up logging and toasts from a server result,
 * format money for the stored country, sign request bodies and pass ad actions to AdManager.
 * Settings move through GameSettings, which keeps them in SPStaticUtils preferences.
 * initDeviceInfo fills the device fields when no channel is stored. initApplicationConfig copies
 * the NetworkResult into GameSettings, then configures LogUtils and ToastUtils. Its finally block
 * reports stats and records the first launch time. computeSignature reads the channel and app name
 * that these steps leave in preferences.
 */
package wireless;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import fenvovo.ClickGuard;
import common.DeviceInfo;

import constants.AdLogTags;

import game.cointile.master.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;

import solvalor.saluter.crankily.minaret.HomeActivity;
import solvalor.saluter.crankily.minaret.CoinPurchaseActivity;
import solvalor.saluter.crankily.minaret.PrivacyPolicyActivity;

import quavenia.NetworkResult;

/**
 * Common helper class for application setup and utilities
 */
public abstract class AppBootstrap {


    public static int addOffsetIntC(int val) {
        return val + 42504;
    }

    public static long addOffsetC(long val) {
        return val + 52505L;
    }

    public static int addOffsetIntB(int val) {
        return val + 89915;
    }

    public static long addOffsetD(long val) {
        return val + 94207L;
    }

    public static long addOffsetE(long val) {
        return val + 17369L;
    }

    public static int addOffsetIntA(int val) {
        return val + 19864;
    }

    public static String decorateKeyD(String val) {
        return val + "archwise";
    }

    public static String decorateKeyE(String val) {
        return val + "incut";
    }

    /**
     * Show privacy policy activity
     */
    public static void showPrivacyPolicy() {
        // Opens the bundled policy page by file name, using the context from ActivityTracker.
        PrivacyPolicyActivity.start(ActivityTracker.getContext(), "PrivacyPolicyCoinTile.html");
        addOffsetIntB(7363);
        addOffsetD(1300L);
        decorateKeyD("mabuti");
    }

    /**
     * Show terms of service activity
     */
    public static void showTermsOfService() {
        PrivacyPolicyActivity.start(ActivityTracker.getContext(), "TermsofServiceCoinTile.html");
        addOffsetIntA(5972);
        addOffsetE(3474L);
    }

    /**
     * Start main activity
     *
     * @param context Application context
     */
    public static void launchMainActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context, which startStartupActivity falls back to; without it Android
        // rejects the launch from such a context.
        Intent intent = new Intent(context, CoinPurchaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Start web view activity
     *
     * @param context Application context
     */
    public static void launchWebActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Format number with pattern
     *
     * @param value   Number string to format
     * @param pattern DecimalFormat pattern
     * @return Formatted number string
     */
    public static String formatNumber(String value, String pattern) {
        // English symbols fix the separators as '.' and ',' whatever the device locale. Example:
        // "1234567.891" with "#,###" gives "1,234,568", and "2.0" with "#.##" gives "2" because
        // '#' drops trailing zeros. A non-numeric value makes Double.parseDouble throw.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("en")));
        decimalFormat.applyPattern(pattern);
        return decimalFormat.format(Double.parseDouble(value));
    }

    /**
     * Format currency amount with appropriate pattern based on country
     *
     * @param amount Amount to format
     * @return Formatted amount string
     */
    public static String formatAmount(double amount) {
        // The country is the saved code lowercased. Zero, negative and NaN amounts all give "0".
        // For "id", 25000 gives "25k" and 1500.5 gives "1k", because the cast truncates; exactly
        // 1000 is not above the limit and gives "1,000". For "ru", 98765.0 gives "98,765". Any
        // other country uses "#.##", so 12.3 gives "12.3" and 5.0 gives "5".
        String country = wireless.GameSettings.getCountryCodeLower();
        if (amount > 0) {
            // For "id", amounts above 1000 are shown in thousands
            if (country.equalsIgnoreCase("id")) {
                if (amount > 1000.00) {
                    return (int) (amount / 1000.00) + "k";
                }
            }
            // Grouped format for these countries, #.## otherwise
            if (country.equalsIgnoreCase("id") || country.equalsIgnoreCase("ru")
                    || country.equalsIgnoreCase("jp")
                    || country.equalsIgnoreCase("in") || country.equalsIgnoreCase("kr")) {
                return formatNumber(String.valueOf(amount), "#,###");
            }
            return formatNumber(String.valueOf(amount), "#.##");
        }
        return "0";
    }

    /**
     * Get system country
     */
    public static String getSystemCountry() {
        // Reads the device's system locale rather than the app's. A locale with no region gives an
        // empty string, and "unknown" is returned only when reading throws.
        String country = "unknown";
        // 获取国家代码
        try {
            Locale locale = Resources.getSystem().getConfiguration().locale;
            country = locale.getCountry();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return country;
    }

    /**
     * Initialize emulator detection and device info
     *
     * @param context Application context
     */
    public static void initDeviceInfo(Context context) {
        // initSessionSettings runs only while the channel preference is empty. Any Throwable is
        // swallowed, so a failure inside initSessionSettings also skips storing the package name.
        try {
            if (TextUtils.isEmpty(wireless.GameSettings.getChannel())) {
                // 初始化SessionSettings
                wireless.GameSettings.initSessionSettings();
            }
            SPStaticUtils.put(AdLogTags.KEY_PACKAGE_NAME, DeviceInfo.getPackageName(context));
        } catch (Throwable throwable) {
            decorateKeyE("gomerec");
        }
    }

    /**
     * Called when the amount changes; does nothing.
     *
     * @param amount Amount value
     */
    public static void onAmountChanged(double amount) {

    }

    /**
     * Initialize application configuration
     *
     * @param application Application instance
     * @param response    configuration result
     */
    public static void initApplicationConfig(Application application, NetworkResult response) {
        // Response fields map by position: token to advertising id, message to app name (later
        // used by computeSignature), retry count to version code and url to version name. The
        // device UUID is replaced with a fresh one on every call, and the launch count is
        // increased.
        try {
            // Store application configuration
            wireless.GameSettings.setAdvertisingId(response.getToken());
            wireless.GameSettings.setAppName(response.getMessage());
            wireless.GameSettings.setVersionCode(response.getRetryCount());
            wireless.GameSettings.setVersionName(response.getUrl());
            // Generate device UUID
            wireless.GameSettings.regenerateDeviceUuid();
            wireless.GameSettings.incrementLaunchCount();
            // Logging is on only when the response reports success, and the error code becomes the
            // global log tag.
            LogUtils.getConfig().setLogSwitch(response.getSuccess());
            LogUtils.getConfig().setGlobalTag(response.getErrorCode());
            LogUtils.getConfig().setLog2FileSwitch(false);
            LogUtils.getConfig().setSaveDays(3);
            LogUtils.getConfig().setStackDeep(1);
            // Configure ToastUtils
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.getDefaultMaker().setBgColor(application.getResources().getColor(R.color.toast_background));
            ToastUtils.getDefaultMaker().setTextSize(15);
            ToastUtils.getDefaultMaker().setTextColor(application.getResources().getColor(R.color.toast_text));

        } catch (Throwable t) {
            // A failure anywhere above skips the remaining settings, but the finally block still
            // runs.
            addOffsetIntC(9470);
            addOffsetC(4712L);
        } finally {
            EventLogger.reportStats();

            // 只在第一次启动时初始化 FIRST_LAUNCH_TIME
            if (SPStaticUtils.getLong(AdLogTags.KEY_FIRST_LAUNCH_TIME, 0L) == 0) {
                SPStaticUtils.put(AdLogTags.KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis());
            }
        }
    }

    /**
     * 检查网络是否可用
     */
    public static boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    /**
     * Calculate request signature
     *
     * @param timestamp Request timestamp
     * @param body      Request body
     * @return signature, or an empty string on failure
     */
    public static String computeSignature(long timestamp, String body) {
        // The input is built as channel (only if non-empty), then app name, decimal timestamp and
        // body. The whole string is upper-cased before hashing, so bodies that differ only in case
        // get the same signature. Example: no channel, app name "cointile", timestamp 1700 and
        // body "{}" hash the string "COINTILE1700{}". A null body is appended as "null". Any
        // exception returns "".
        try {
            StringBuilder stringBuilder = new StringBuilder();
            String channel = wireless.GameSettings.getChannel();
            if (!TextUtils.isEmpty(channel)) {
                stringBuilder.append(channel);
            }
            stringBuilder.append(wireless.GameSettings.getAppName())
                    .append(timestamp)
                    .append(body);
            return EncryptUtils.encryptMD5ToString(stringBuilder.toString().toUpperCase());
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * 取消等待中的消息
     */
    public static void refreshRemoteState() {

        AdManager.getInstance().cancelPendingMessages();

    }

    /**
     * 清除广告缓存
     */
    public static void shutdownRemote() {

        AdManager.getInstance().clearAdCache();

    }

    /**
     * Vibrate device with pattern
     */
    public static void vibratePattern(String message) {
        // The message argument is not read. Android vibration patterns alternate off and on times,
        // so this waits 40 ms, buzzes 10, pauses 10 and buzzes 60. The -1 plays it once.
        long[] pattern = {40, 10, 10, 60};
        VibrateUtils.vibrate(120);
        VibrateUtils.vibrate(pattern, -1);
    }

    /**
     * 刷新统计并上报统计事件（加锁）
     */
    public static synchronized void flushPopupStats() {

        // The event count is reported as popup shows and the session count as popup clicks. Both
        // are reset only when there was at least one show; with zero shows, any clicks stay stored
        // for a later flush. synchronized keeps two flushes from reading the same counts.
        int showCount = wireless.GameSettings.getEventCount();
        int clickCount = wireless.GameSettings.getSessionCount();
        if (showCount > 0) {
            wireless.GameSettings.setEventCount(0);
            wireless.GameSettings.setSessionCount(0);
            // 上报统计数据
            EventLogger.logWithExtra("Internet_Popup_Show", showCount + "", "");
            EventLogger.logWithExtra("Internet_Popup_Click", clickCount + "", "");
        }

    }

    /**
     * Shows a single ad unless the click is repeated.
     */
    public static void enableRemoteSetting() throws JSONException {

        // ClickGuard decides what counts as a rapid repeat; such a click returns before any ad is
        // requested.
        if (ClickGuard.isRepeatedClick()) return; //快速点击跳过
        AdManager.getInstance().showSingleAd(0, true);

    }

    /**
     * Shows the best ad unless the click is repeated.
     */
    public static void resetRemoteSetting() throws JSONException {

        if (ClickGuard.isRepeatedClick()) return; //快速点击跳过
        AdManager.getInstance().showBestAd(0);

    }


    /**
     * Start the startup activity (CoinPurchaseActivity), falling back to the application context
     */
    public static void startStartupActivity() {
        try {
            // If launching from the top activity throws, the launch is retried from the
            // application context. That works because launchMainActivity sets
            // FLAG_ACTIVITY_NEW_TASK. Both errors are only printed.
            launchMainActivity(ActivityTracker.getTopActivity());
        } catch (Exception e) {
            try {
                launchMainActivity(ActivityTracker.getContext());
            } catch (Throwable t) {
                t.printStackTrace();
            }
            e.printStackTrace();
        }
    }
}
