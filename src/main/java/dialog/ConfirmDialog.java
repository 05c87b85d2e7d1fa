package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import game.cointile.master.R;

import quavenia.AppInfo;

import wireless.GameSettings;

/**
 * Order summary before the deduction. Confirm calls back true; cancel, or closing the dialog any
 * other way, calls back false.
 */
public class ConfirmDialog extends Dialog {

    public interface OnResultListener {
        void onResult(boolean ok);
    }

    /**
     * info carries the local amount (id), the account (label), the holder name (sdkName), the
     * date (appName) and the server tag (version).
     */
    public ConfirmDialog(Context context, AppInfo info, OnResultListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);

        ((TextView) findViewById(R.id.tv_amount)).setText(GameSettings.getCurrencySymbol() + info.getId());
        ((TextView) findViewById(R.id.tv_account)).setText(info.label);
        ((TextView) findViewById(R.id.tv_name)).setText(info.getSdkName());
        ((TextView) findViewById(R.id.tv_date)).setText(info.getAppName());
        ((TextView) findViewById(R.id.tv_method)).setText(info.getVersion());

        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onResult(true);
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> cancel());
        // Back and outside taps cancel too, so every way out other than confirm reports false.
        setOnCancelListener(d -> listener.onResult(false));
    }
}
