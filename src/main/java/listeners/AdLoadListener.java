package listeners;

import adpolicy.AdLoadPolicy;

import android.os.SystemClock;

import com.blankj.utilcode.util.LogUtils;

import quavenia.EventParams;

/**
 * The load policy AdManager gives each ad adapter, for the adapter's placement. After a failed
 * load the next one waits 1 s, twice as long after each further failure, at most 60 s; a loaded
 * ad clears the count. After MAX_FAILURES failures in a row, loads are refused until
 * REFUSE_PERIOD_MS has passed since the last one.
 */
public class AdLoadListener implements AdLoadPolicy {

    public static final long FIRST_DELAY_MS = 1000L;
    public static final long MAX_DELAY_MS = 60000L;
    public static final int MAX_FAILURES = 10;
    public static final long REFUSE_PERIOD_MS = 30 * 60 * 1000L;

    public final EventParams placement;
    private int loadCount;
    private int failures;
    private long lastFailureAt;

    public AdLoadListener(EventParams placement) {
        this.placement = placement;
    }

    @Override
    public void onShow() {
        LogUtils.e(placement.getLabel() + " show");
    }

    @Override
    public boolean isAlwaysRefuseLoad() {
        return failures >= MAX_FAILURES && SystemClock.elapsedRealtime() - lastFailureAt < REFUSE_PERIOD_MS;
    }

    @Override
    public long getLoadDelay() {
        if (failures == 0) {
            return 0;
        }
        long backoff = Math.min(MAX_DELAY_MS, FIRST_DELAY_MS << Math.min(failures - 1, 16));
        return lastFailureAt + backoff - SystemClock.elapsedRealtime();
    }

    @Override
    public int getLoadCount() {
        return loadCount;
    }

    @Override
    public void onLoadStarted() {
        loadCount++;
    }

    @Override
    public void onLoaded(Object ad) {
        failures = 0;
    }

    @Override
    public void onLoadFailed(String source, String errorJson) {
        failures++;
        lastFailureAt = SystemClock.elapsedRealtime();
        LogUtils.e(placement.getLabel() + " load failed " + failures + ": " + errorJson);
    }

    @Override
    public boolean isRetryHandled() {
        // The adapter reloads at once, and getLoadDelay holds that load back.
        return false;
    }

    @Override
    public void onDisplayed(Object ad) {
        LogUtils.e(placement.getLabel() + " displayed");
    }

    @Override
    public void onDisplayFailed(String source, String errorJson) {
        LogUtils.e(placement.getLabel() + " display failed: " + errorJson);
    }
}
