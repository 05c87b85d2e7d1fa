/*
 * Stand-in for the Play Install Referrer library's
 * com.android.installreferrer.api.InstallReferrerClient (the library and the Play Store service are
 * not in this build). It behaves like the real client: startConnection answers OK later on the main
 * thread, getInstallReferrer works only while connected, and a closed client stays closed. The
 * Play Store's referrer is an organic install unless a test sets another with setInstallReferrer.
 */
package com.android.installreferrer.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    private static volatile String storeReferrer = "utm_source=google-play&utm_medium=organic";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;
    private volatile boolean closed;

    public static final class InstallReferrerResponse {
        public static final int OK = 0;

        private InstallReferrerResponse() {
        }
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }

    private InstallReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * The referrer the Play Store answers from now on (for a test's install source).
     */
    public static void setInstallReferrer(String referrer) {
        storeReferrer = referrer;
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Ended before the service answered: the real client is unbound and calls nothing.
                if (closed) {
                    return;
                }
                connected = true;
                listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
            }
        });
    }

    public void endConnection() {
        connected = false;
        closed = true;
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle bundle = new Bundle();
        bundle.putString(ReferrerDetails.KEY_INSTALL_REFERRER, storeReferrer);
        bundle.putLong(ReferrerDetails.KEY_REFERRER_CLICK_TIMESTAMP, 0L);
        bundle.putLong(ReferrerDetails.KEY_INSTALL_BEGIN_TIMESTAMP, installTimeSeconds());
        bundle.putBoolean(ReferrerDetails.KEY_GOOGLE_PLAY_INSTANT, false);
        return new ReferrerDetails(bundle);
    }

    private long installTimeSeconds() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime / 1000L;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
