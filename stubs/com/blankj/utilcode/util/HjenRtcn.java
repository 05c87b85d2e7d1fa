// Stands in for AndroidUtilCode's VibrateUtils under its obfuscated name HjenRtcn.
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Vibrates the phone (needs the VIBRATE permission).
 */
public final class HjenRtcn {

    private HjenRtcn() {
    }

    private static Vibrator vibrator() {
        return (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** vibrate(milliseconds) */
    public static void b(long milliseconds) {
        Vibrator vibrator = vibrator();
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    /** vibrate(pattern, repeat): repeat is the index to repeat from, -1 for once */
    public static void c(long[] pattern, int repeat) {
        Vibrator vibrator = vibrator();
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
        } else {
            vibrator.vibrate(pattern, repeat);
        }
    }
}
