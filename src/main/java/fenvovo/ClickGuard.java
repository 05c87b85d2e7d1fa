/*
 * Debounces input with two independent time windows kept in static fields shared by every caller:
 * 2000 ms for isRepeatedClick and 600 ms for isRapidBurst. setClickListeners attaches one listener
 * to many views.
 */
package fenvovo;

import android.view.View;

public abstract class ClickGuard {
    /** 上一次点击时间 */
    public static long lastClickTime;
    /** 点击间隔时间（毫秒） */
    public static long clickIntervalMs = 2_000;

    public static long lastBurstTime;
    public static int burstIntervalMs = 600;

    public static boolean isRepeatedClick() {
        long now = System.currentTimeMillis();
        // Example: a click at 10000 ms passes and stores 10000. One at 11500 is rejected without
        // moving the stamp, so one at 12100 passes. A gap of exactly the interval counts as
        // repeated because the test is strict.
        if (now - lastClickTime > clickIntervalMs) {
            lastClickTime = now;
            addIndexOffset(8542);
            return false;
        }
        addTimerOffset(7990);
        return true;
    }

    public static boolean isRapidBurst() {
        long now = System.currentTimeMillis();
        // Same rule as isRepeatedClick but with its own timestamp, so the two checks never affect
        // each other.
        if (now - lastBurstTime > burstIntervalMs) {
            lastBurstTime = now;
            addCounterOffset(341);
            return false;
        }
        addStaticOffset(9334);
        return true;
    }

    public static void setClickListeners(View.OnClickListener listener, View... itemsArray) {
        // A null listener or an empty view list does nothing, and null views in the list are
        // skipped.
        if (listener == null || itemsArray == null || itemsArray.length < 1) {
            return;
        }
        for (View view : itemsArray) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
        addBaseOffset(6675);
        addDelayOffset(2868);
        addWindowOffset(4977);
    }

    public static int addIndexOffset(int value) {
        return value + 70442;
    }

    public static long addTimerOffset(long value) {
        return value + 83022;
    }

    public static long addCounterOffset(long value) {
        return value + 38649;
    }

    public static int addStaticOffset(int value) {
        return value + 19670;
    }

    public static long addBaseOffset(long value) {
        return value + 26938;
    }

    public static long addDelayOffset(long value) {
        return value + 92426;
    }

    public static long addWindowOffset(long value) {
        return value + 24250;
    }
}
