// Stands in for AndroidUtilCode's LogUtils.
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Logs its arguments, joined by spaces, to logcat under the global tag while the log switch is on.
 */
public final class LogUtils {

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static void d(Object... contents) {
        if (CONFIG.logSwitch) {
            Log.d(CONFIG.tag(), join(contents));
        }
    }

    public static void e(Object... contents) {
        if (CONFIG.logSwitch) {
            Log.e(CONFIG.tag(), join(contents));
        }
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void i(Object... contents) {
        if (CONFIG.logSwitch) {
            Log.i(CONFIG.tag(), join(contents));
        }
    }

    private static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    /**
     * Log settings. Nothing is written to files here, so the file switch and the days to keep files
     * are only held.
     */
    public static final class Config {
        private boolean logSwitch = true;
        private String globalTag = "";
        private boolean log2FileSwitch;
        private int saveDays = -1;
        private int stackDeep = 1;

        private String tag() {
            return globalTag == null || globalTag.isEmpty() ? "LogUtils" : globalTag;
        }

        public Config setLogSwitch(boolean on) {
            logSwitch = on;
            return this;
        }

        public Config setGlobalTag(String tag) {
            globalTag = tag;
            return this;
        }

        public Config setLog2FileSwitch(boolean on) {
            log2FileSwitch = on;
            return this;
        }

        public Config setSaveDays(int days) {
            saveDays = days;
            return this;
        }

        public Config setStackDeep(int deep) {
            stackDeep = deep;
            return this;
        }
    }
}
