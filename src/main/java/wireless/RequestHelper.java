/*
 * Sends POST requests on an IO thread. A String body is passed through as is; any other object is
 * converted to JSON with Gson and then Base64-encoded. doRequest checks the network, posts through
 * ApiClient and wraps the callback in a RequestCallback, which RetryTask reuses to resend.
 */
package wireless;

import fenvovo.Base64Utils;
import fenvovo.ResourceLoader;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;

import constants.AdLogTags;

import game.cointile.master.R;

import java.util.Map;
import java.util.WeakHashMap;

import callback.ResponseCallback;

import network.ApiClient;
import network.RequestBodyFactory;

public abstract class RequestHelper {
    public static Map createDefaultParams() {
        Map mDefaultParams = new WeakHashMap();
        // Both parameter names carry the same app name value.
        mDefaultParams.put(AdLogTags.APP_PARAM, GameSettings.getAppName());
        mDefaultParams.put(AdLogTags.APP_NAME_PARAM, GameSettings.getAppName());
        return mDefaultParams;
    }

    public static void sendRequest(Map params, Object o, ResponseCallback responseCallback, boolean isHead) {
        String json = null;
        // Strings are sent as given, without encoding; only non-string bodies are Base64-encoded.
        if (o != null && o instanceof String) {
            json=(String)o;
            LogUtils.e(json);
        } else {

            json = GsonUtils.toJson(o);
            LogUtils.e(json);
            json=Base64Utils.encode(json);
            LogUtils.e(json);
        }
        doRequest(params,json,responseCallback,isHead);
    }

    public static void doRequest(Map params, String json,ResponseCallback responseCallback,boolean isHead) {
        try {
            // When offline, the callback gets a localized error and no request is posted.
            if (!AppBootstrap.isNetworkAvailable()) {
                if (responseCallback != null) {
                    responseCallback.onError(new Exception(
                            ResourceLoader.getFormattedString(R.string.U0)));
                }
                return;
            }

            ApiClient.getInstance().post(params, RequestBodyFactory.create(json), new RequestCallback(isHead,responseCallback,params,json));

        } catch (Throwable e) {
            // Exceptions thrown while posting reach the callback instead of the calling thread.
            if (responseCallback != null) responseCallback.onError(e);
        }
    }

    public static Map getDefaultParams() {
        return createDefaultParams();
    }

    public static void request(Object o, ResponseCallback responseCallback) {
        requestAsync(o, responseCallback, false);
    }

    public static void requestAsync(final Object o,
                                    final ResponseCallback responseCallback,
                                    final boolean isHead) {
        // Runs on the blankj IO pool; onSuccess is empty, so results reach the caller only through
        // responseCallback.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask() {
            @Override
            public Object doInBackground() {
                sendRequest(getDefaultParams(), o, responseCallback, isHead);
                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }
        });
    }
}
