/*
 * Turns a raw response body into a typed result for a wrapped ResponseCallback. It reads the body,
 * lets the callback parse it and checks the result code before forwarding success or error. For
 * head requests it dismisses the loading dialog, and on error it shows a retry dialog that replays
 * the request through RetryCallback.
 */
package wireless;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import callback.ResponseCallback;

import okhttp3.ResponseBody;

import ixvenex.latrate.halved.ApiResponse;
import ixvenex.latrate.halved.ResultEnvelope;

import uronic.amniac.pureeing.ConsentManager;
import uronic.amniac.pureeing.LoadingDialog;

/**
 * Wraps a ResponseCallback, which may be null, for one POST. params and json are kept so RetryTask
 * can resend the same request unchanged.
 */
class RequestCallback extends ResponseCallback<ResponseBody> {
    public final ResponseCallback responseCallback;
    public final boolean isHead;
    public final Map params;
    public final String json;

    @Override
    public void onSubscribe(Disposable disposable) {
        if (responseCallback == null) return;
        try {
            responseCallback.onSubscribe(disposable);
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onNext(ResponseBody o) {
        // Head requests close the loading dialog and flush popup stats before parsing, so this
        // happens even when parsing fails.
        if (isHead) {
            LoadingDialog.dismiss();
            AppBootstrap.flushPopupStats();
        }
        if (responseCallback != null) {
            try {
                // the body can only be read once
                String body = o.string();
                Object result = responseCallback.parseResponse(body, responseCallback);

                ResultEnvelope commonResult = null;
                // A parse result of null is reported as an error that carries the raw body.
                if (result == null) {
                    responseCallback.onError(new Exception(
                            "UNKOWN CLASSTTYPE=" + body));
                    return;
                }

                // Starts at 0, so a result that is neither a ResultEnvelope nor an ApiResponse
                // passes as success.
                int resCode = 0;
                String msg = "";

                if (result instanceof ResultEnvelope) {
                    commonResult = (ResultEnvelope) result;
                    resCode = commonResult.getResultCode();
                    msg = commonResult.getMessage();
                } else if (result instanceof ApiResponse) {
                    resCode = ((ApiResponse) result).getResultCode();
                    msg = ((ApiResponse) result).getMessage();
                }
                // Any non-zero code becomes an error with the code and message, for example
                // "resCode=3, msg=...".
                if (resCode != 0) {
                    responseCallback.onError(new Exception("resCode=" + resCode + ", msg=" + msg));
                    return;
                } else {
                    responseCallback.onNext(result);
                }

            } catch (Throwable e) {
                // Read, parse and callback failures are all forwarded to the wrapped callback's
                // onError.
                e.printStackTrace();
                responseCallback.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        if (responseCallback != null) {
            responseCallback.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.getMessage());
        // Errors for non-head requests go to the wrapped callback. Head errors are not forwarded;
        // instead the event count is incremented and a retry dialog is shown.
        if (!isHead) {
            if (responseCallback != null) {
                responseCallback.onError(e);
            }
        } else {
            LoadingDialog.dismiss();
            GameSettings.incrementEventCount();
            ConsentManager.show(new RetryCallback(this));
        }
    }

    public RequestCallback(boolean isHead, ResponseCallback responseCallback, Map params, String json) {
        this.isHead = isHead;
        this.responseCallback = responseCallback;
        this.params = params;
        this.json = json;
    }
}
