// Stands in for AndroidUtilCode's RomUtils under its obfuscated name TjrrsukEodqx.
package com.blankj.utilcode.util;

import android.os.Build;

/**
 * The phone's ROM: its maker's name and its build's display version.
 */
public final class TjrrsukEodqx {

    private TjrrsukEodqx() {
    }

    /** getRomInfo() */
    public static TcvnlndYcto c() {
        return new TcvnlndYcto(Build.MANUFACTURER, Build.DISPLAY);
    }

    /** RomInfo */
    public static final class TcvnlndYcto {
        private final String name;
        private final String version;

        TcvnlndYcto(String name, String version) {
            this.name = name;
            this.version = version;
        }

        /** getName() */
        public String c() {
            return name;
        }

        /** getVersion() */
        public String d() {
            return version;
        }
    }
}
