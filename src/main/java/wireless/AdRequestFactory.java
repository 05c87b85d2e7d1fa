/*
 * Builds ad-tracking requests and sends them without handling a reply. Both builders fill a new
 * AdRevenueRecord, one from a MaxAd and one from an explicit revenue string, set it as the config
 * of a new ResponseConfig and copy the params' extras in as headers; sendAdRequest then stamps the
 * event endpoint type and issues the request. errorMessage turns any object into a prefixed JSON
 * string.
 */
package wireless;

import brasatix.jikungu.whips.ResponseConfig;

import com.applovin.mediation.MaxAd;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import constants.AdEventTypes;

import quavenia.AdRevenueRecord;
import quavenia.EventParams;

public abstract class AdRequestFactory {
    public static ResponseConfig buildAdRequest(
            String taskName,
            String eventName,
            EventParams params,
            MaxAd ad,
            long duration
    ) {

        AdRevenueRecord model = new AdRevenueRecord();
        model.recordMaxAd(taskName, eventName, params, ad, duration);
        ResponseConfig request = new ResponseConfig();
        request.setConfig(model);
        // params must not be null: its extras become the request headers.
        request.setHeaders(params.getExtras());
        return request;
    }

    public static ResponseConfig buildRequest(
            String taskName,
            String eventName,
            EventParams params,
            long duration,
            String revenue
    ) {
        AdRevenueRecord model = new AdRevenueRecord();
        model.recordEvent(taskName, eventName, params, duration, revenue);
        ResponseConfig request = new ResponseConfig();
        request.setConfig(model);
        request.setHeaders(params.getExtras());
        return request;
    }

    /**
     * 发送广告埋点请求，异常会被捕获并输出日志。
     *
     * @param request 埋点数据内容。
     */
    public static void sendAdRequest(ResponseConfig request) {
        try {
            // The type is set on the passed object itself, overriding any type the caller set.
            request.setType(AdEventTypes.EVENT_ENDPOINT);
            // No callback is given, so the reply is not read.
            RequestHelper.request(request, null);
        } catch (Exception e) {
            // Failures are only logged; the caller is never told.
            LogUtils.e(e.getMessage());
        }
    }

    public static String errorMessage(Object error) {
        // The error is serialized to JSON after the "Error = " prefix.
        return "Error = " + GsonUtils.toJson(error);
    }
}
