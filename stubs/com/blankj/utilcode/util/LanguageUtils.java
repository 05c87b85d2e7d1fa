// Stands in for AndroidUtilCode's LanguageUtils.
package com.blankj.utilcode.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * The phone's language, whatever language the app itself runs in.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    public static Locale getSystemLanguage() {
        Configuration config = Resources.getSystem().getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }
}
