// Stands in for AndroidUtilCode's SPStaticUtils.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static reads and writes on the app's one default SharedPreferences file. Writes are applied
 * asynchronously unless a commit is asked for.
 */
public final class SPStaticUtils {

    private SPStaticUtils() {
    }

    static SharedPreferences sp() {
        Context app = Utils.getApp();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    /** "" when absent */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static void put(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** Commits synchronously when isCommit is true. */
    public static void put(String key, int value, boolean isCommit) {
        SharedPreferences.Editor editor = sp().edit().putInt(key, value);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /** A null value removes the key. */
    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
