package common;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;

import wireless.ActivityTracker;

/**
 * Device probes for the session settings and request models. None needs a runtime permission;
 * the network type uses ACCESS_NETWORK_STATE, which the manifest declares.
 */
public abstract class DeviceInfo {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getDefaultCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * The Settings.Secure ANDROID_ID.
     */
    public static String getDeviceId(Application app) {
        return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getManufacturer(Application app) {
        return Build.MANUFACTURER;
    }

    public static int getScreenWidth(Application app) {
        return app.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Application app) {
        return app.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen density in dots per inch, e.g. 160 or 480.
     */
    public static int getDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public static String getNetworkOperator(Application app) {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperator();
    }

    /**
     * The TelephonyManager SIM state of slot 1 or 2 (SIM_STATE_ABSENT, SIM_STATE_READY...).
     */
    public static int getSimSlotInfo(Application app, int slot) {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || slot > tm.getPhoneCount()) {
            return TelephonyManager.SIM_STATE_UNKNOWN;
        }
        return tm.getSimState(slot - 1);
    }

    /**
     * 1 when an su binary is present or the build is signed with test keys, else 0.
     */
    public static int isRooted(Application app) {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return 1;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys") ? 1 : 0;
    }

    /**
     * 1 when the build properties are those of an emulator image, else 0.
     */
    public static int isEmulator(Application app) {
        boolean emulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk");
        return emulator ? 1 : 0;
    }

    /**
     * Build.SERIAL, which reads "unknown" on Android 8 and later without a privileged permission.
     */
    @SuppressWarnings("deprecation")
    public static String getSerialNumber(Application app) {
        return Build.SERIAL;
    }

    /**
     * Offset of the default time zone from UTC now, in milliseconds.
     */
    public static int getTimezoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    public static String getCarrierName() {
        TelephonyManager tm = (TelephonyManager) ActivityTracker.getAppContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /**
     * Battery charge in percent.
     */
    public static int getBatteryLevel(Application app) {
        BatteryManager bm = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        return bm == null ? -1 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * The ConnectivityManager type of the active network (TYPE_WIFI is 1), or -1 when offline.
     */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
