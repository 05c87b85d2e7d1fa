// Stands in for AndroidUtilCode's RomUtils.
package com.blankj.utilcode.util;

import android.os.Build;

/**
 * The phone's ROM: its maker's name and its build's display version.
 */
public final class RomUtils {

    private RomUtils() {
    }

    public static RomInfo getRomInfo() {
        return new RomInfo(Build.MANUFACTURER, Build.DISPLAY);
    }

    public static final class RomInfo {
        private final String name;
        private final String version;

        RomInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }
}
