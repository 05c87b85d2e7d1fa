package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import wireless.ActivityTracker;

/**
 * Keeps wireless.ActivityTracker's list of live activities and counts the started ones: the
 * listener hears each change of that count, and the app goes to the background when it drops to
 * zero (not when an activity is only recreated for a configuration change).
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface ActivityListener {
        void onActivityCountChanged(int cnt, Activity activity);

        void onAppBackground();
    }

    private ActivityListener listener;
    private int startedCount = 0;

    public void setListener(ActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityTracker.setTopActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (listener != null) {
            listener.onActivityCountChanged(startedCount, activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityTracker.setTopActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The activity stays the top one until another resumes or it is destroyed.
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (listener != null) {
            listener.onActivityCountChanged(startedCount, activity);
            if (startedCount == 0 && !activity.isChangingConfigurations()) {
                listener.onAppBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Nothing is kept across recreation.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityTracker.removeActivity(activity);
    }
}
