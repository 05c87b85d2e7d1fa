/*
 * Stand-in for the Kwai ad network SDK's com.kwai.network.sdk.KwaiAdSDK (the Kwai SDK is not in
 * this build). init accepts any app id and token that are not empty and reports on the main
 * thread; after a successful init the loader manager is available.
 */
package com.kwai.network.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.api.SdkConfig;

public final class KwaiAdSDK {

    private static volatile KwaiAdLoaderManager loaderManager;

    private KwaiAdSDK() {
    }

    public static void init(Context context, final SdkConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.getAppId()) || TextUtils.isEmpty(config.getToken())) {
                if (config.getInitCallback() != null) {
                    config.getInitCallback().onFail(-1, "appId or token is empty");
                }
                return;
            }
            if (loaderManager == null) {
                loaderManager = new KwaiAdLoaderManager();
            }
            if (config.getInitCallback() != null) {
                config.getInitCallback().onSuccess();
            }
        });
    }

    public static KwaiAdLoaderManager getKwaiAdLoaderManager() {
        return loaderManager;
    }
}
