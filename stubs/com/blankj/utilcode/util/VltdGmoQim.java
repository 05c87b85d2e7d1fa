// Stands in for AndroidUtilCode's LogUtils under its obfuscated name VltdGmoQim.
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Logs its arguments, joined by spaces, to logcat under the global tag while the log switch is on.
 */
public final class VltdGmoQim {

    private static final Config CONFIG = new Config();

    private VltdGmoQim() {
    }

    /** d(contents) */
    public static void i(Object... contents) {
        if (CONFIG.logSwitch) {
            Log.d(CONFIG.tag(), join(contents));
        }
    }

    /** e(contents) */
    public static void k(Object... contents) {
        if (CONFIG.logSwitch) {
            Log.e(CONFIG.tag(), join(contents));
        }
    }

    /** getConfig() */
    public static Config p() {
        return CONFIG;
    }

    /** i(contents) */
    public static void t(Object... contents) {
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

        /** setLogSwitch(on) */
        public Config z(boolean on) {
            logSwitch = on;
            return this;
        }

        /** setGlobalTag(tag) */
        public Config x(String tag) {
            globalTag = tag;
            return this;
        }

        /** setLog2FileSwitch(on) */
        public Config y(boolean on) {
            log2FileSwitch = on;
            return this;
        }

        /** setSaveDays(days) */
        public Config A(int days) {
            saveDays = days;
            return this;
        }

        /** setStackDeep(deep) */
        public Config B(int deep) {
            stackDeep = deep;
            return this;
        }
    }
}
