package wireless;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.SPStaticUtils;

import config.PrefKeys;

import fenvovo.ResourceLoader;

import game.cointile.master.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AppsFlyer attribution ("af"), started once per process when a channel is known, with the app's
 * key as dev key. Nothing starts once the server has switched analytics off.
 */
public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    private final AtomicBoolean started = new AtomicBoolean(false);

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void init(Application application) {
        if (!SPStaticUtils.getBoolean(PrefKeys.KEY_ANALYTICS_ENABLED, true) || !started.compareAndSet(false, true)) {
            return;
        }
        AppsFlyerLib.getInstance().init(ResourceLoader.getFormattedString(R.string.app_key), null, application);
        AppsFlyerLib.getInstance().start(application);
    }
}
