// Stands in for AndroidUtilCode's LanguageUtils under its obfuscated name OovoyUjrsiZsrt.
package com.blankj.utilcode.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * The phone's language, whatever language the app itself runs in.
 */
public final class OovoyUjrsiZsrt {

    private OovoyUjrsiZsrt() {
    }

    /** getSystemLanguage() */
    public static Locale c() {
        Configuration config = Resources.getSystem().getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }
}
