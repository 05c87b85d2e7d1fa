/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.api.KwaiInitCallback, the result of
 * KwaiAdSDK.init.
 */
package com.kwai.network.sdk.api;

public interface KwaiInitCallback {

    void onSuccess();

    void onFail(int code, String msg);
}
