// Stands in for AndroidUtilCode's TimeUtils under its obfuscated name IyojlrbWtnnapBhixk.
package com.blankj.utilcode.util;

import java.text.ParseException;

/**
 * Millisecond times to and from text in a given pattern.
 */
public final class IyojlrbWtnnapBhixk {

    private IyojlrbWtnnapBhixk() {
    }

    /** millis2String(millis, pattern) */
    public static String c(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    /** string2Millis(time, pattern): -1 when the text does not fit the pattern */
    public static long e(String time, String pattern) {
        try {
            return TimeUtils.getSafeDateFormat(pattern).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
