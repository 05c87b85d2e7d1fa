/*
 * Retries a failed head request: it counts the session, closes the retry dialog, shows loading,
 * and after one second on the main thread runs RetryTask.
 */
package wireless;

import com.blankj.utilcode.util.ThreadUtils;

import uronic.amniac.pureeing.ConsentManager;
import uronic.amniac.pureeing.LoadingDialog;

public class RetryCallback implements ConsentManager.OnRetryListener {

    public final RequestCallback requestCallback;

    public RetryCallback(RequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onRetry() {
        GameSettings.incrementSessionCount();
        ConsentManager.dismiss();
        LoadingDialog.show();
        ThreadUtils.getMainHandler().postDelayed(new RetryTask(this), 1000L);
    }
}
