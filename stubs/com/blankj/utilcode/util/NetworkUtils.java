// Stands in for AndroidUtilCode's NetworkUtils (real class name, obfuscated member name).
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asks the system whether a network connection is up. No probe is sent, so it is safe on the main
 * thread.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** isConnected() */
    public static boolean c() {
        ConnectivityManager cm =
                (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
