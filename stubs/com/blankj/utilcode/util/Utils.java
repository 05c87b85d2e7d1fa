// Stands in for AndroidUtilCode's Utils (com.blankj.utilcode.util.Utils): finds the Application.
package com.blankj.utilcode.util;

import android.app.Application;

/**
 * The app never calls an init method, so the Application is taken from the framework's current
 * ActivityThread, as AndroidUtilCode does.
 */
final class Utils {

    private Utils() {
    }

    static Application getApp() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            if (app == null) {
                throw new IllegalStateException("no Application yet");
            }
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no Application found", e);
        }
    }
}
