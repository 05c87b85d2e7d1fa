// Stands in for AndroidUtilCode's SPStaticUtils (real-name members), on the same store as JzbHwnl.
package com.blankj.utilcode.util;

/**
 * Reads the one default SharedPreferences file that JzbHwnl writes.
 */
public final class SPStaticUtils {

    private SPStaticUtils() {
    }

    public static String getString(String key, String defaultValue) {
        return JzbHwnl.j(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return JzbHwnl.d(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return JzbHwnl.a(key, defaultValue);
    }
}
