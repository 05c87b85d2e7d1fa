/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookSdk (the SDK and Facebook's servers are not
 * in this build). It sends nothing, so the settings have no effect; sdkInitialize reports itself
 * initialized at once.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public interface InitializeCallback {
        void onInitialized();
    }

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
    }

    public static void setClientToken(String token) {
    }

    public static void sdkInitialize(Context context, InitializeCallback callback) {
        if (callback != null) {
            callback.onInitialized();
        }
    }

    public static void setAutoInitEnabled(boolean flag) {
    }

    public static void setAdvertiserIDCollectionEnabled(boolean flag) {
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }

    public static void setAutoLogAppEventsEnabled(boolean flag) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }

    public static void fullyInitialize() {
    }
}
