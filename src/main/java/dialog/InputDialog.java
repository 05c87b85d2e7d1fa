package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import game.cointile.master.R;

import ixvenex.latrate.halved.BalanceInfo;

import wireless.AppBootstrap;

/**
 * Asks for the account id and the holder name for the chosen amount. Confirm passes both to the
 * callback and closes; an empty field is marked and nothing is passed on.
 */
public class InputDialog extends Dialog {

    private final EditText accountInput;
    private final EditText nameInput;
    private final ResultCallback callback;

    public InputDialog(Context context, String selectedMethod, BalanceInfo.Amount item, ResultCallback callback) {
        super(context);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);

        ((TextView) findViewById(R.id.tv_amount)).setText(item.getSymbol() + AppBootstrap.formatAmount(item.getScale()));
        ((TextView) findViewById(R.id.tv_method)).setText(selectedMethod);
        accountInput = findViewById(R.id.et_account);
        nameInput = findViewById(R.id.et_name);

        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> submit());
    }

    private void submit() {
        String id = accountInput.getText().toString().trim();
        String name = nameInput.getText().toString().trim();
        if (isMissing(accountInput, id) || isMissing(nameInput, name)) {
            return;
        }
        dismiss();
        callback.onInput(id, name);
    }

    /**
     * Marks an empty field with an error and moves the focus there.
     */
    private boolean isMissing(EditText field, String text) {
        if (!TextUtils.isEmpty(text)) {
            return false;
        }
        field.setError(getContext().getString(R.string.screen_input_empty));
        field.requestFocus();
        return true;
    }
}
