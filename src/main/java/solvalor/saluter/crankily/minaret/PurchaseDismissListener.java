package solvalor.saluter.crankily.minaret;

import android.content.DialogInterface;

import fenvovo.AccountStatusStore;

import ixvenex.latrate.halved.BalanceInfo;

import wireless.AppBootstrap;
import wireless.GameSettings;
import wireless.JsBridge;

/**
 * Applies a confirmed amount: lowers the stored balance, reports the negative value to JS, records
 * the amount as used, then rebuilds the screen so its row shows as flagged.
 */
class PurchaseDismissListener implements DialogInterface.OnDismissListener {

    private final CoinPurchaseActivity activity;
    private final BalanceInfo.Amount amount;

    PurchaseDismissListener(final CoinPurchaseActivity activity, final BalanceInfo.Amount amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A stored "1000" minus a value of 300 is saved as the plain number "700", which the
        // screen parses again. A non-numeric stored balance throws here.
        GameSettings.setLastVersion(AppBootstrap.formatNumber(String.valueOf(Double.parseDouble(GameSettings.getLastVersion() ) - amount.getValue()), "#.##") );//new balance

        JsBridge.callJsWithTwoArgs(String.valueOf(-amount.getValue()) );
        AccountStatusStore.addAmount(amount );

        activity.loadAmounts();
    }


}
