package uronic.amniac.pureeing;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import game.cointile.master.R;

import wireless.ActivityTracker;

/**
 * The "no network, retry" popup shown over the top activity after a failed request. It cannot be
 * cancelled: its retry button calls the listener, which hides the popup and sends again.
 * RequestCallback uses show/dismiss/OnRetryListener, the splash screen
 * requestConsent/clearConsent/Callback: the same popup under two sets of names.
 */
public abstract class ConsentManager {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Dialog dialog;

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * The splash screen's listener: onResult is its onRetry.
     */
    public static abstract class Callback implements OnRetryListener {
        public abstract void onResult();

        @Override
        public final void onRetry() {
            onResult();
        }
    }

    /**
     * Replaces any popup already shown. Without a live activity there is nothing to show it over.
     */
    public static void show(final OnRetryListener listener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                hide();
                Activity activity = ActivityTracker.getTopActivity();
                if (activity == null) {
                    return;
                }
                Dialog popup = new Dialog(activity);
                popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                popup.setContentView(R.layout.dialog_consent);
                popup.setCancelable(false);
                popup.findViewById(R.id.consent_retry).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRetry();
                    }
                });
                dialog = popup;
                popup.show();
            }
        });
    }

    public static void requestConsent(Callback callback) {
        show(callback);
    }

    /**
     * Does nothing when no popup is shown.
     */
    public static void dismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        });
    }

    public static void clearConsent() {
        dismiss();
    }

    private static void hide() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Requests finish on background threads; the dialogs live on the main thread.
     */
    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
