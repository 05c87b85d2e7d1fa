package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import fenvovo.ResourceLoader;

import game.cointile.master.R;

import ixvenex.latrate.halved.BalanceInfo;

import wireless.AppBootstrap;
import wireless.CountryResources;

/**
 * Shown instead of the input dialog when the balance is below the tapped amount: the server, the
 * amount asked for and the balance there is. It only closes.
 */
public class AmountResultDialog extends Dialog {

    public AmountResultDialog(Context context, String selectedTag, BalanceInfo.Amount item, double balance) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_amount_result);

        ImageView badge = findViewById(R.id.iv_badge);
        badge.setImageDrawable(ResourceLoader.getDrawable(context, CountryResources.resolveServerBadge(selectedTag)));
        ((TextView) findViewById(R.id.tv_tag)).setText(selectedTag);
        ((TextView) findViewById(R.id.tv_amount)).setText(item.getSymbol() + AppBootstrap.formatAmount(item.getScale()));
        ((TextView) findViewById(R.id.tv_balance)).setText(item.getSymbol() + AppBootstrap.formatAmount(balance));

        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
