// Stands in for AndroidUtilCode's SPStaticUtils under its obfuscated name JzbHwnl.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static reads and writes on the app's one default SharedPreferences file, which SPStaticUtils
 * reads too. Writes are applied asynchronously unless a commit is asked for.
 */
public final class JzbHwnl {

    private JzbHwnl() {
    }

    static SharedPreferences sp() {
        Context app = Utils.getApp();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** getBoolean(key, defaultValue) */
    public static boolean a(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    /** getInt(key, defaultValue) */
    public static int d(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    /** getLong(key, defaultValue) */
    public static long f(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    /** getString(key), "" when absent */
    public static String h(String key) {
        return j(key, "");
    }

    /** getString(key, defaultValue) */
    public static String j(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    /** put(key, float) */
    public static void l(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    /** put(key, int) */
    public static void n(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** put(key, int, isCommit): commits synchronously when isCommit is true */
    public static void p(String key, int value, boolean isCommit) {
        SharedPreferences.Editor editor = sp().edit().putInt(key, value);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** put(key, long) */
    public static void r(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /** put(key, String); a null value removes the key */
    public static void t(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** put(key, boolean) */
    public static void v(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
