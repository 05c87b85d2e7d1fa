/*
 * Sets up the process-wide application object. It publishes itself through a static field in every
 * process. In the main process only, it also runs stage 1 of SDK setup, registers lifecycle
 * callbacks that log an event when the app goes to the background, and passes a fixed config to
 * AppBootstrap.
 */
package solvalor.saluter.crankily.minaret;

import android.app.Activity;
import android.app.Application;

import fenvovo.ResourceLoader;

import com.blankj.utilcode.util.ProcessUtils;

import game.cointile.master.R;

import lifecycle.ActivityCallbacks;

import quavenia.PurchaseConfig;
import quavenia.NetworkResult;

import wireless.AppBootstrap;
import wireless.EventLogger;
import wireless.SdkInitializer;

/**
 * 应用程序
 */
public class GameApplication extends Application {
    /**
     * Assigned at the start of onCreate in every process, so getApp returns null only before that
     * point.
     */
    public static GameApplication instance;

    public static Application getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Other processes still get the static instance, but none of the SDK, lifecycle or config
        // setup.
        if (ProcessUtils.isMainProcess()) {

            offsetIntThree(4773);

            offsetIntOne(4357);

            SdkInitializer.initAllSdks(instance, 1);
            ActivityCallbacks callbacks = new ActivityCallbacks();
            callbacks.setListener(new ActivityCallbacks.ActivityListener() {
                @Override
                public void onActivityCountChanged(int cnt, Activity activity) {
                }

                @Override
                public void onAppBackground() {
                    // Of the two callbacks, only the move to the background is reported.
                    EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeyBackground, 0));
                }
            });
            registerActivityLifecycleCallbacks(callbacks);

            offsetLongOne(293);

            // The config is built from fixed literals plus the app_key string resource, and handed
            // to AppBootstrap together with this Application.
            NetworkResult config = new NetworkResult.Builder().setMessage("cointile").setErrorCode(ResourceLoader.getFormattedString(R.string.app_key))
                    .setRetryCount(103).setUrl("1.0.3").setToken("Google").setSuccess(false).build();
            AppBootstrap.initApplicationConfig(this, config);
        }
        offsetLongTwo(2138);
        offsetIntTwo(6294);
    }




    /**
     * Returns the input plus 10333, so 293 gives 10626; long addition wraps past Long.MAX_VALUE.
     */
    public long offsetLongOne(long value) {
        return value + 10333;
    }




    public int offsetIntOne(int value) {
        return value + 36703;
    }

    public int offsetIntTwo(int value) {
        return value + 35807;
    }


    public long offsetLongTwo(long value) {
        return value + 83819;
    }


    /**
     * Returns the input plus 36358, so 4773 gives 41131.
     */
    public int offsetIntThree(int value) {
        return value + 36358;
    }

}
