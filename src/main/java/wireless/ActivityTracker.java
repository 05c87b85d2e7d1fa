package wireless;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import solvalor.saluter.crankily.minaret.GameApplication;

/**
 * The application and the live activities, fed by lifecycle.ActivityCallbacks. Before any activity
 * exists every context is the application, and the activity getters return null.
 */
public abstract class ActivityTracker {
    /**
     * Created and not yet destroyed activities; the last created or resumed one is last.
     */
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static Application getApplication() {
        return GameApplication.getApp();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    /**
     * The top activity if there is one, else the application.
     */
    public static Context getCurrentContext() {
        Activity activity = getTopActivity();
        return activity != null ? activity : getApplication();
    }

    /**
     * The last created or resumed activity that is not finishing, or null.
     */
    public static synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * Called when an activity is created or resumed: it becomes the top one.
     */
    public static synchronized void setTopActivity(Activity activity) {
        removeActivity(activity);
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Called when an activity is destroyed. Entries whose activity is gone are dropped too.
     */
    public static synchronized void removeActivity(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity held = iterator.next().get();
            if (held == null || held == activity) {
                iterator.remove();
            }
        }
    }
}
