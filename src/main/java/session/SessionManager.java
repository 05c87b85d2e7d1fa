package session;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiInitCallback;
import com.kwai.network.sdk.api.SdkConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import wireless.ActivityTracker;

/**
 * Starts the Kwai SDK with the account in UserStore. The account's install id is the app id, its
 * device model the token (the field the base-URL tag's value comes in) and its OS version the app
 * name.
 */
public class SessionManager {

    /**
     * The code init reports when there is no account yet.
     */
    public static final int ERROR_NO_ACCOUNT = -1;

    private static SessionManager instance;

    private final AtomicBoolean initialized = new AtomicBoolean(false);

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    /**
     * Starts the SDK once and tells callback the result; once started, every later call succeeds
     * at once. stage says who asks: 1 app start, 2 splash, 3 an account arrived. activity may be
     * null.
     */
    public void init(Activity activity, final KwaiInitCallback callback, int stage) {
        if (initialized.get()) {
            callback.onSuccess();
            return;
        }
        UserStore account = UserStore.getInstance();
        if (TextUtils.isEmpty(account.getInstallId()) || TextUtils.isEmpty(account.getDeviceModel())) {
            callback.onFail(ERROR_NO_ACCOUNT, "no Kwai account, stage " + stage);
            return;
        }
        Context context = activity != null ? activity.getApplicationContext() : ActivityTracker.getAppContext();
        KwaiAdSDK.init(context, new SdkConfig.Builder()
                .appId(account.getInstallId())
                .token(account.getDeviceModel())
                .appName(account.getOsVersion())
                .setInitCallback(new KwaiInitCallback() {
                    @Override
                    public void onSuccess() {
                        initialized.set(true);
                        callback.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callback.onFail(code, msg);
                    }
                })
                .build());
    }
}
