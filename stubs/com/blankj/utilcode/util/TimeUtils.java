// Stands in for AndroidUtilCode's TimeUtils.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times with the default locale and time zone.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * A new format for each call, so callers on different threads never share one.
     */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    public static String millis2String(long millis, String pattern) {
        return getSafeDateFormat(pattern).format(new Date(millis));
    }

    /** -1 when the text does not fit the pattern */
    public static long string2Millis(String time, String pattern) {
        try {
            return getSafeDateFormat(pattern).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
