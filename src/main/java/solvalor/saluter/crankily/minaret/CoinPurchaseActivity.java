/*
 * Shows a coin balance, six fixed redeemable amounts and three country-based tags, and walks a
 * chosen amount through input, confirmation and notice dialogs. onCreate runs initViews, which
 * ends in loadAmounts, and then setupListeners. loadAmounts rebuilds cart from the stored balance
 * string and the stored list of used amount ids, then refreshes both adapters. A tap in
 * methodAdapter reaches onAmountSelected, which either shows a result dialog when the balance is
 * too low or collects two strings and passes them on to purchase and then showConfirmDialog.
 * Dismissing the final notice runs PurchaseDismissListener, which lowers the stored balance,
 * records the amount and calls loadAmounts again.
 */
package solvalor.saluter.crankily.minaret;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fenvovo.AccountStatusStore;
import fenvovo.ClickGuard;
import fenvovo.ResourceLoader;
import fenvovo.SoundPlayer;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import dialog.AmountResultDialog;
import dialog.ChoiceDialog;
import dialog.ConfirmDialog;
import dialog.InputDialog;
import dialog.NoticeDialog;
import dialog.ResultCallback;

import game.cointile.master.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import locals.swanlike.slagged.PaymentMethod;

import ixvenex.latrate.halved.BalanceInfo;

import quavenia.AppInfo;

import wireless.AppBootstrap;
import wireless.CountryResources;
import wireless.GameSettings;
import wireless.JsBridge;

public class CoinPurchaseActivity extends BaseActivity implements View.OnClickListener {

    public int noiseIntA(int in) { return in + 41354; }

    public String mussablySuffix(String in) { return in + "mussably"; }

    public long noiseLongB(long in) { return in + 2621L; }

    public String evirateSuffix(String in) { return in + "evirate"; }

    public String ostraiteSuffix(String in) { return in + "ostraite"; }

    public long noiseLongC(long in) { return in + 89496L; }

    public String cosmoidSuffix(String in) { return in + "cosmoid"; }

    public int noiseIntB(int in) { return in + 33847; }

    public long noiseLongA(long in) { return in + 29343L; }

    public String yellingSuffix(String in) { return in + "yelling"; }

    public long noiseLongE(long in) { return in + 84557L; }

    public long noiseLongD(long in) { return in + 99378L; }

    public String overwadeSuffix(String in) { return in + "overwade"; }

    /**
     * Index into cart's tags and amountAdapter's items; loadAmounts builds exactly three tags, so
     * it must stay in 0..2 or refreshDisplay throws. It is kept across reloads, so the chosen tag
     * stays selected after a country change.
     */
    public int selectedIndex = 0;

    /**
     * Item last read from amountAdapter by refreshDisplay; it is passed to InputDialog and written
     * as the AppInfo version in purchase.
     */
    public String selectedMethod;

    public ImageView backButton;
    public ImageView infoButton;
    public ImageView flagIcon;
    public TextView totalText;
    public TextView balanceText;

    public RecyclerView amountList;

    public ImageView currencyIcon;
    public TextView currencyText;
    public TextView currencyCode;
    public RecyclerView methodList;
    public adapter.AmountAdapter amountAdapter;

    public adapter.PaymentMethodAdapter methodAdapter;
    /**
     * Rebuilt on every loadAmounts call. Its name holds the raw stored balance string and its
     * balance holds that number times the country factor; onAmountSelected and purchase reload
     * instead of going on while it is null.
     */
    public BalanceInfo cart;

    /**
     * Country code captured when the activity is constructed; onDestroy compares it with the
     * current code to tell whether the user changed country on this screen.
     */
    public String initialCurrency = GameSettings.getCountryCodeLower();

    @Override
    public int getLayoutId() {
        return R.layout.activity_coin_purchase;
    }

    /**
     * Binds views, applies drawables loaded through ResourceLoader, creates both adapters and
     * shows the stored country's icon, name and code. loadAmounts must stay last, because it
     * writes to totalText, balanceText and both adapters assigned above.
     */
    public final void initViews() {
        backButton = findViewById(R.id.iv_back);
        infoButton = findViewById(R.id.iv_info);
        flagIcon = findViewById(R.id.iv_flag);
        totalText = findViewById(R.id.tv_total);
        balanceText = findViewById(R.id.tv_balance);

        currencyIcon = findViewById(R.id.iv_currency);
        currencyText = findViewById(R.id.tv_currency);
        currencyCode = findViewById(R.id.tv_currency_code);

        amountList = findViewById(R.id.rv_amount);

        findViewById(R.id.layout_root).setBackground(ResourceLoader.getDrawable(this, R.mipmap.bg_root) );
        findViewById(R.id.layout_header).setBackground(ResourceLoader.getDrawable(this, R.mipmap.bg_header) );
        findViewById(R.id.layout_summary).setBackground(ResourceLoader.getDrawable(this, R.mipmap.bg_summary) );
        amountList.setBackground(ResourceLoader.getDrawable(this, R.mipmap.bg_amount_list) );
        findViewById(R.id.layout_footer).setBackground(ResourceLoader.getDrawable(this, R.mipmap.bg_footer) );

        backButton.setImageDrawable(ResourceLoader.getDrawable(this, R.mipmap.ic_back) );
        infoButton.setImageDrawable(ResourceLoader.getDrawable(this, R.mipmap.ic_info) );

        currencyCode.setBackground(ResourceLoader.getDrawable(this, R.mipmap.bg_currency_button) );
        currencyCode.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceLoader.getDrawable(this, R.mipmap.ic_dropdown), null );
        ((TextView) findViewById(R.id.tv_title)).setText(ResourceLoader.getFormattedString(R.string.coin_purchase_title ));
        amountAdapter = new adapter.AmountAdapter(this);
        amountList.setAdapter(amountAdapter);
        amountList.setNestedScrollingEnabled(false);

        methodList = findViewById(R.id.rv_method);
        methodAdapter = new adapter.PaymentMethodAdapter(this);
        methodList.setAdapter(methodAdapter);

        flagIcon.setImageDrawable(ResourceLoader.getDrawable(this, CountryResources.getDefaultFlagIcon()) );

        String defCountryCode = GameSettings.getCountryCodeLower();
        PaymentMethod mMethod = CountryResources.buildCountryConfig(defCountryCode);

        currencyIcon.setImageDrawable(ResourceLoader.getDrawable(this, mMethod.getIconRes() ));
        currencyText.setText(ResourceLoader.getFormattedString(mMethod.getNameRes() ));
        // Locale.ROOT keeps the upper-casing independent of the device language, so an 'i' becomes
        // 'I' rather than a dotted capital under a Turkish locale.
        currencyCode.setText(mMethod.getCode().toUpperCase(Locale.ROOT));


        // Load data
        loadAmounts();
    }

    /**
     * Must run after initViews, because it attaches to amountAdapter and methodAdapter, which are
     * null before that.
     */
    public final void setupListeners() {

        amountAdapter.setOnItemClickListener(new adapter.AmountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                SoundPlayer.getInstance().playEffect(R.raw.sound_click);
                // The index is stored before refreshDisplay runs, since refreshDisplay reads the
                // tag at selectedIndex.
                selectedIndex = position;

                amountAdapter.setSelectedIndex(selectedIndex);
                amountList.scrollToPosition(selectedIndex);
                refreshDisplay();
            }
        });

        methodAdapter.setOnItemActionListener(new adapter.PaymentMethodAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Here the position indexes cart's amounts, not the tags.
                onAmountSelected(position);
            }

            @Override
            public void onItemShown(View view, int position) {
                switch (position) {
                    case 0:

                        // When the first item is shown, the first-boot flag is cleared half a
                        // second later; other positions do nothing.
                        methodList.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GameSettings.setFirstBoot(false);
                            }
                        }, 500);

                        break;
                }
            }
        });

        // Registers the three header views with this activity's onClick, where ClickGuard also
        // drops rapid bursts of taps.
        ClickGuard.setClickListeners(this, backButton, infoButton, currencyCode);


        com.blankj.utilcode.util.ClickUtils.applyPressedViewScale(backButton, infoButton, currencyCode);


        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Rebuilds cart from stored settings and refreshes both lists. The stored balance string is
     * parsed as a double, so a non-numeric value throws NumberFormatException, which this method
     * does not catch.
     */
    public final void loadAmounts() {
        int[] amounts = {300, 500, 1000, 2000, 3000, 5000};

        // Get currency settings
        String currencyName = GameSettings.getCountryCodeLower();
        String currencySymbol = GameSettings.getCurrencySymbol();

        int timeoutConfig = CountryResources.getTimeoutForCountry();

        cart = new BalanceInfo();
        cart.setName(GameSettings.getLastVersion() );


        // Example: a stored balance of "1000" with a country factor of 2 gives a balance of
        // 2000.0, and each amount's scale below is its value times the same factor, so 500 gets
        // 1000.
        cart.setBalance(Double.parseDouble(GameSettings.getLastVersion()) * timeoutConfig );

        String totalCount = GameSettings.getCurrencySymbol() + AppBootstrap.formatAmount(cart.getBalance() );
        totalText.setText(totalCount );

        List<BalanceInfo.Amount> usered = AccountStatusStore.getNewAccountStatuses();
        List<BalanceInfo.Amount> ditems = new ArrayList<>();
        cart.setAmounts(ditems);

        for (int i=0; i < amounts.length; i++) {
            BalanceInfo.Amount amount = new BalanceInfo.Amount();
            amount.setId(i);
            amount.setValue(amounts[i] );
            amount.setSymbol(currencySymbol);
            amount.setScale(amounts[i] * timeoutConfig);
            amount.setNegative(false);

            // A stored status whose id equals an item's index marks that item negative, meaning
            // already used, and is removed once matched so it marks at most one item. Example:
            // stored ids [1, 4] mark the 500 and 3000 items.
            if (usered.size() > 0) {
                for(int j = 0; j < usered.size(); j++) {
                    if (usered.get(j).getId() == i) {
                        amount.setNegative(true );
                        usered.remove(j);
                        break;
                    }
                }
            }

            ditems.add(amount);
        }


        if (ditems.size() > 0) {
            methodAdapter.setItems(ditems, cart.getBalance() );
            this.methodAdapter.notifyDataSetChanged();
        }

        List<String> tags = new ArrayList<>();
        cart.setTags(tags);
        // Tags are the lower-case country code plus a two-digit suffix; a code "ab" gives "ab_01",
        // "ab_02" and "ab_03".
        for (int i=0; i < 3; i++) {
            tags.add(currencyName+"_0"+(i+1));
        }

        amountList.setVisibility(View.VISIBLE);
        amountAdapter.setItems(tags);
        // Reapplying the kept selectedIndex after setItems restores the highlight on the new tags.
        amountAdapter.setSelectedIndex(selectedIndex);
        refreshDisplay();
    }

    /**
     * Syncs selectedMethod with the adapter's current selection and shows the selected tag; it
     * reads cart, so it only works after loadAmounts has run.
     */
    public final void refreshDisplay() {
        selectedMethod = amountAdapter.getSelectedItem();
        balanceText.setText(cart.getTags().get(selectedIndex) );

        noiseIntA(4042);
        noiseLongE(7969L);
        yellingSuffix("enol");
        noiseIntB(5125);
    }

    /**
     * Handles a click on an amount item.
     */
    public final void onAmountSelected(int position) {

        // Any failure in the flow, such as a non-numeric stored balance or a position past cart's
        // amounts, is only logged, and the tap then does nothing.
        try {

            SoundPlayer.getInstance().playEffect(R.raw.sound_click);

            // A null cart is rebuilt and this tap is dropped, so the user has to tap again.
            if (cart == null) {
                loadAmounts();
                return;
            }

            noiseLongB(6766L);
            noiseLongA(3975L);


            BalanceInfo.Amount mItem = cart.getAmounts().get(position);

            // Items already recorded as used ignore taps.
            if (mItem.isNegative()) {
                return;
            }

            // Compares the raw stored balance, not the scaled one. With "1000" stored, tapping
            // 2000 opens AmountResultDialog, while tapping 500 or 1000 opens the input dialog,
            // since an equal balance counts as enough.
            double value = Double.parseDouble(cart.getName() );

            if (value < mItem.getValue() ) {
                new AmountResultDialog(this, amountAdapter.getSelectedItem(), mItem, cart.getBalance() ).show();
            }else {
                InputDialog payDialog = new InputDialog(this, selectedMethod, mItem, new ResultCallback() {
                    @Override
                    public void onInput(String id, String name) {


                        // The two entered strings go on to purchase together with the same item
                        // and position.
                        purchase(id, name, mItem, position);
                    }
                });

                payDialog.show();
            }

        }catch (Throwable ex) {
            LogUtils.e(ex.getMessage() );
        }
    }

    /**
     * Packs the entered strings, the item's scale, today's date and selectedMethod into an AppInfo
     * for ConfirmDialog; a confirmed result leads on to showConfirmDialog.
     */
    public final void purchase(String tipsCode, String tipsName, final BalanceInfo.Amount mItem, final int position) {

        try {

            if (cart == null) {
                loadAmounts();
                return;
            }

            AppInfo dinfo = new AppInfo();
            // The inner catch lets the confirmation still show with whatever fields were set
            // before a failure.
            try {
                // The item's currency field is overwritten with today's date as dd/MM/yyyy, which
                // then becomes the AppInfo's app name.
                mItem.setCurrency(TimeUtils.millis2String(System.currentTimeMillis(), "dd/MM/yyyy" ));
                dinfo.setId(String.valueOf(mItem.getScale()) );
                dinfo.setLabel(tipsCode );
                dinfo.setAppName(mItem.getCurrency() );
                dinfo.setVersion(selectedMethod );
                dinfo.setSdkName(tipsName );
            }catch (Throwable ex) {
                LogUtils.e(ex.getMessage() );
            }

            final ConfirmDialog dialog =  new ConfirmDialog(this, dinfo, suc -> showConfirmDialog(mItem, suc) );

            dialog.show();

        }catch (Throwable ex) {
            LogUtils.e(ex.getMessage() );
        }

    }

    /**
     * Shows the notice only for a confirmed result while cart is set. The balance change happens
     * when that notice is dismissed, in PurchaseDismissListener, which also reloads this screen so
     * the item then shows as used.
     */
    private void showConfirmDialog(BalanceInfo.Amount mItem, boolean suc) {

        if (!suc) {
            return;
        }

        if (cart == null) {
            return;
        }

        Dialog dialog = new NoticeDialog(this);

        dialog.setOnDismissListener(new PurchaseDismissListener(this, mItem) );
        dialog.show();

    }

    /**
     * Hides the status and navigation bars, then calls initViews before setupListeners, since the
     * listeners attach to adapters that initViews creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ostraiteSuffix("unfret");
        cosmoidSuffix("jaw");

        com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(this, false);
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(this, false);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);

        initViews();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the country changed while this screen was open, the new code is sent through JsBridge
        // when the screen is destroyed.
        if (!initialCurrency.equalsIgnoreCase(GameSettings.getCountryCodeLower())) {
            JsBridge.callJsWithArg(GameSettings.getCountryCodeLower());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Background music stops while this screen is paused and starts again in onResume.
        SoundPlayer.getInstance().playBackgroundMusic(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        SoundPlayer.getInstance().playBackgroundMusic(true);

        noiseLongC(741L);
        evirateSuffix("laxer");
        noiseLongD(2167L);
        overwadeSuffix("isolysin");
        mussablySuffix("gruiform");
    }

    /**
     * Ignores taps during a rapid burst, then branches on the view id: the currency code opens the
     * country chooser, info opens the web page and back closes the screen.
     */
    @Override
    public void onClick(View v) {
        if (ClickGuard.isRapidBurst() ) {
            return;
        }

        int viewId = v.getId();

        if (viewId == R.id.tv_currency_code) {

            SoundPlayer.getInstance().playEffect(R.raw.sound_click);

            new ChoiceDialog(this, new adapter.CountryAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(PaymentMethod methodItem, int position) {

                    // The chosen code is saved before loadAmounts, which rebuilds the tags and
                    // amounts from GameSettings and CountryResources.
                    GameSettings.saveCountryCode(methodItem.getCode());


                    flagIcon.setImageDrawable(ResourceLoader.getDrawable(CoinPurchaseActivity.this, CountryResources.getDefaultFlagIcon()) );
                    currencyIcon.setImageDrawable(ResourceLoader.getDrawable(CoinPurchaseActivity.this, methodItem.getIconRes() ));
                    currencyText.setText(ResourceLoader.getFormattedString(methodItem.getNameRes() ));
                    currencyCode.setText(methodItem.getCode().toUpperCase(Locale.ROOT));

                    loadAmounts();
                }
            }).show();
        }else if (viewId == R.id.iv_info) {

            SoundPlayer.getInstance().playEffect(R.raw.sound_click);

            AppBootstrap.launchWebActivity(this);

        } else if (viewId == R.id.iv_back) {

            SoundPlayer.getInstance().playEffect(R.raw.sound_back);

            finish();
        }
    }
}
