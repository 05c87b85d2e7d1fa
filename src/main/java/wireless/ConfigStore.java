/*
 * Fetches a remote configuration into a static string and sends simple key/value reports.
 * loadConfig Base64-decodes the reply data, parses it as a JSON object and stores it wrapped as
 * {"data": ...} in config, which getConfig returns. ConfigCallback lets callers react to success,
 * completion and error; its methods do nothing by default.
 */
package wireless;

import android.text.TextUtils;

import brasatix.jikungu.whips.ConfigRequest;
import brasatix.jikungu.whips.ResultItem;

import com.blankj.utilcode.util.LogUtils;

import fenvovo.Base64Utils;

import constants.AdLogTags;

import callback.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import ixvenex.latrate.halved.ResultEnvelope;

public abstract class ConfigStore {
    /**
     * Holds the last loaded configuration as {"data": ...} JSON text; it stays null until
     * loadConfig succeeds and is shared by all callers.
     */
    public static String config;

    public static String getConfig() {
        // Null and empty both map to "", so callers never receive null.
        if (TextUtils.isEmpty(config)) {
            return "";
        }
        return config;
    }

    public static void loadConfig(ConfigCallback callback) {
        RequestHelper.request(new ConfigRequest(AdLogTags.CONFIG_ENDPOINT), new ResponseCallback<ResultEnvelope>() {
            @Override
            public void onResult(ResultEnvelope envelope) {
                // The envelope data is Base64 text holding a JSON object.
                String decodesData = Base64Utils.decode(envelope.getData());
                LogUtils.d(AdLogTags.CONFIG_ENDPOINT, decodesData);
                JSONObject jsonObject = new JSONObject();
                try {
                    // If the decoded text is not a JSON object, the exception is rethrown
                    // unchecked, so config keeps its previous value and onLoaded is not called.
                    jsonObject.put("data", new JSONObject(decodesData));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                config = jsonObject.toString();
                if (callback != null) {
                    callback.onLoaded();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }

    public static void sendRequest(String key, String value, String message) {
        // Sent without a callback, so the outcome is not observed.
        RequestHelper.request(new ResultItem(AdLogTags.REPORT_ENDPOINT, key, value, message), null);

    }

    public static abstract class ConfigCallback {
        public void onFinish() {

        }

        public void onFail() {
        }

        public void onLoaded() {

        }
    }
}
