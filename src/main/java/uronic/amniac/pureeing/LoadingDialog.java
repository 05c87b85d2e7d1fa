package uronic.amniac.pureeing;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import game.cointile.master.R;

import wireless.ActivityTracker;

/**
 * A loading indicator over the top activity while a request is sent again. It cannot be cancelled;
 * the response dismisses it.
 */
public abstract class LoadingDialog {
    private static Dialog dialog;

    /**
     * Replaces any indicator already shown. Without a live activity there is nothing to show it over.
     */
    public static void show() {
        ConsentManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                hide();
                Activity activity = ActivityTracker.getTopActivity();
                if (activity == null) {
                    return;
                }
                Dialog loading = new Dialog(activity);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.setContentView(R.layout.dialog_loading);
                loading.setCancelable(false);
                dialog = loading;
                loading.show();
            }
        });
    }

    /**
     * Does nothing when no indicator is shown.
     */
    public static void dismiss() {
        ConsentManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        });
    }

    private static void hide() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
