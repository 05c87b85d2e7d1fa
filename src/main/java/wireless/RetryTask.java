/*
 * Resends a failed request with its stored params, already-encoded json, callback and head flag,
 * so the body is not encoded again.
 */
package wireless;

public class RetryTask implements Runnable {

    public final RetryCallback retryCallback;

    public RetryTask(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void run() {
        RequestCallback requestCallback = retryCallback.requestCallback;
        RequestHelper.doRequest(requestCallback.params, requestCallback.json,
                requestCallback.responseCallback, requestCallback.isHead);
    }


}
