/*
 * Sets up the third-party SDKs (the ad manager, Facebook, analytics and AppLovin) using values
 * read from GameSettings. initAllSdks always starts the ad manager but stops before Facebook and
 * analytics when no channel is known. initFacebookSdk also requires both a session id and a user
 * name. AppLovin is set up separately through initAppLovin, which builds its configuration and
 * forwards completion to an optional listener.
 */
package wireless;

import android.app.Application;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import quavenia.PurchaseConfig;

/**
 * SDK初始化类
 * 处理Facebook SDK、AppLovin SDK等的初始化
 */
public abstract class SdkInitializer {
    /**
     * 构建AppLovin SDK初始化配置
     */
    public static AppLovinSdkInitializationConfiguration buildAppLovinInitConfig() {
        // GameSettings.getBaseUrl() fills the SDK key argument of the AppLovin builder.
        AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(GameSettings.getBaseUrl(), ActivityTracker.getAppContext());

        builder.setMediationProvider("max");
        builder.setExceptionHandlerEnabled(true);

        // These settings go on the shared AppLovinSdk instance rather than the builder, so they
        // take effect when initAppLovin calls initialize on that same instance.
        AppLovinSdkSettings settings = getAppLovinSdk().getSettings();
        settings.setMuted(false);
        settings.setVerboseLogging(false);
        settings.setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(false);

        // The channel becomes the AppLovin user identifier; this path does not check whether the
        // channel is empty.
        settings.setUserIdentifier(GameSettings.getChannel());

        return builder.build();
    }

    /**
     * 初始化Facebook SDK
     */
    public static void initFacebookSdk() {
        try {
            // Facebook setup runs only when both values are present; the session id serves as the
            // application id and the user name as the client token.
            if (TextUtils.isEmpty(GameSettings.getSessionId())) {
                return;
            }
            if (TextUtils.isEmpty(GameSettings.getUserName())) {
                return;
            }
            // 初始化Facebook SDK
            FacebookSdk.setApplicationId(GameSettings.getSessionId()) ;
            FacebookSdk.setClientToken(GameSettings.getUserName()) ;
            
            // The application id and client token are set before sdkInitialize so that the SDK
            // starts with them.
            FacebookSdk.sdkInitialize(ActivityTracker.getContext(), new FacebookSdk.InitializeCallback() {
                @Override
                public void onInitialized() {
                    // Facebook SDK 初始化成功
                    EventLogger.logWithExtra("facebook_sdk_init", "success", "");
                }
            });
            FacebookSdk.setAutoInitEnabled(true) ;
            FacebookSdk.setAdvertiserIDCollectionEnabled(true) ;
            FacebookSdk.setIsDebugEnabled(false) ;
            // 启用自动日志记录
            FacebookSdk.setAutoLogAppEventsEnabled(true) ;
            FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS) ;
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS) ;

            // 完全初始化以确保所有功能可用
            FacebookSdk.fullyInitialize() ;
        } catch (java.lang.Throwable throwable) {
            // Any throwable is logged with its message and not rethrown, so a Facebook failure
            // does not stop initAllSdks.
            EventLogger.logWithExtra("facebook_sdk_init", "failed", throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    /**
     * 初始化所有第三方SDK
     */
    public static void initAllSdks(Application application, int adShowQuantity) {
        // Runs before the channel check, so ads are set up even without a channel.
        AdManager.getInstance().initSdk(adShowQuantity) ;

        // 未提取到渠道号，先不加载关联的sdk
        if (TextUtils.isEmpty(GameSettings.getChannel()))
            return;

        // 初始化Facebook SDK
        initFacebookSdk();

        // 初始化分析统计
        AnalyticsTracker.getInstance().init(application);

        // 上报SDK初始化事件
        EventLogger.dispatchBuilder(PurchaseConfig.forProduct(EventLogger.SDK_INIT_EVENT).setTransactionId("af、facebook")) ;
    }

    /**
     * 获取AppLovin SDK实例（不初始化）
     */
    public static AppLovinSdk getAppLovinSdk() {
        return AppLovinSdk.getInstance(ActivityTracker.getAppContext());
    }

    /**
     * 初始化AppLovin SDK并绑定SDK初始化成功回调
     * @param sdkInitializationListener 初始化完成后的回调
     */
    public static void initAppLovin(AppLovinSdk.SdkInitializationListener sdkInitializationListener) {
        // The lambda routes completion through notifyInitialized, which skips the call when the
        // listener is null.
        getAppLovinSdk().initialize(buildAppLovinInitConfig(), (AppLovinSdkConfiguration config) -> notifyInitialized(sdkInitializationListener, config));
    }

    public static void notifyInitialized(AppLovinSdk.SdkInitializationListener sdkInitializationListener, AppLovinSdkConfiguration config) {
        if (sdkInitializationListener != null) {
            sdkInitializationListener.onSdkInitialized(config);
        }
    }
}
