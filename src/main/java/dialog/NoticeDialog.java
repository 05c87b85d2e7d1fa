package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import game.cointile.master.R;

/**
 * Tells the user the order was submitted. It closes only through dismiss, so the caller's dismiss
 * listener runs however it is closed.
 */
public class NoticeDialog extends Dialog {

    public NoticeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notice);

        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
