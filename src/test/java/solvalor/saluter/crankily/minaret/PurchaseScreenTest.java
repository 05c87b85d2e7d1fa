/*
 * Drives CoinPurchaseActivity under Robolectric with native graphics: country-dependent prices and
 * labels, the country picker, the purchase dialog chain, and the balance deduction. The screen is
 * opened through AppBootstrap.startStartupActivity after a country code and a balance string are
 * stored in GameSettings, and it reads both when it builds. Each tap resets the burst guard and
 * the recorded dialog, so quick test clicks pass ClickGuard and the dialog returned is the one
 * that click opened. Screenshots go to target/screens, and the JS bridge's script list shows what
 * the screen sends to the game.
 */
package solvalor.saluter.crankily.minaret;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dialog.AmountResultDialog;
import dialog.ChoiceDialog;
import dialog.ConfirmDialog;
import dialog.InputDialog;
import dialog.NoticeDialog;

import fenvovo.AccountStatusStore;
import fenvovo.ClickGuard;
import fenvovo.SoundPlayer;

import game.cointile.master.R;

import ixvenex.latrate.halved.BalanceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import wireless.ActivityTracker;
import wireless.AppBootstrap;
import wireless.GameSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class PurchaseScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clearing the sound player singleton gives each test a new SoundPool, so checks on played
        // resources see only this test's sounds.
        SoundPlayer.instance = null;
        // A zero burst time lets the first tap through ClickGuard's burst window.
        ClickGuard.lastBurstTime = 0;
        // activities of earlier tests stay in the tracker's static list
        while (ActivityTracker.getTopActivity() != null) {
            ActivityTracker.removeActivity(ActivityTracker.getTopActivity());
        }
    }

    /** Opens the screen the way the game does: AppBootstrap.startStartupActivity. */
    private ActivityController<CoinPurchaseActivity> open(String country, String balance) {
        GameSettings.saveCountryCode(country);
        // The balance is stored through setLastVersion, and the screen reads it back from there.
        GameSettings.setLastVersion(balance);
        AppBootstrap.startStartupActivity();
        // Takes the start that AppBootstrap queued and builds the activity from that exact intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CoinPurchaseActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CoinPurchaseActivity> controller = Robolectric.buildActivity(CoinPurchaseActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Only laid-out rows have a view holder, so a position outside the visible list would
        // return null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Dialog tap(View view) {
        // Resetting the burst time before every click lets taps follow each other faster than
        // ClickGuard's window. Resetting ShadowDialog makes a null return mean the click opened no
        // dialog.
        ClickGuard.lastBurstTime = 0;
        ShadowDialog.reset();
        view.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static int color(ImageView image) {
        // Samples the centre pixel of the image's bitmap, which is enough to tell two different
        // images apart.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static void shot(View view, String name) throws Exception {
        // Draws the view at its laid-out size into an ARGB bitmap and saves it as PNG. The view
        // must already be laid out, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void screenShowsCountryRowsAndTagsAndThePickerChangesThemOnce() throws Exception {
        // Brazil with a balance of 1000 uses a factor of 5: the total is 1000 × 5 = R$5000, and
        // the first row's 300 coins cost 300 × 5 = R$1500.
        ActivityController<CoinPurchaseActivity> controller = open("br", "1000");
        CoinPurchaseActivity screen = controller.get();
        assertEquals("Coin Purchase", text(screen.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("R$5000", screen.totalText.getText().toString());
        assertEquals(6, screen.methodList.getAdapter().getItemCount());
        assertEquals("R$1500", text(row(screen.methodList, 0), R.id.tv_price));
        assertEquals("5000 coins", text(row(screen.methodList, 5), R.id.tv_value));
        assertEquals("Brazil", screen.currencyText.getText().toString());
        assertEquals("br_01", screen.balanceText.getText().toString());
        // Tapping the third amount row changes the label from br_01 to br_03.
        tap(row(screen.amountList, 2));
        assertEquals("br_03", screen.balanceText.getText().toString());
        shot(screen.getWindow().getDecorView(), "purchase");

        Dialog picker = tap(screen.currencyCode);
        assertTrue(picker instanceof ChoiceDialog);
        RecyclerView countries = picker.findViewById(R.id.rv_country);
        assertEquals("BR", text(row(countries, 0), R.id.tv_code));
        shot(picker.getWindow().getDecorView(), "purchase-picker");
        int flag = color(screen.flagIcon);
        int icon = color(screen.currencyIcon);
        int before = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size();
        // Position 4 is Japan in the list order br, us, id, ru, jp.
        row(countries, 4).performClick(); // br, us, id, ru, jp
        idle();
        assertFalse(picker.isShowing());
        // The flag and currency icons are compared only by their centre pixel colour, so the new
        // images must differ at the centre.
        assertNotEquals(flag, color(screen.flagIcon));
        assertNotEquals(icon, color(screen.currencyIcon));
        assertEquals("JP", screen.currencyCode.getText().toString());
        assertEquals("Japan", screen.currencyText.getText().toString());
        // Japan's factor is 150: the total is 1000 × 150 = ¥150,000, and the first row costs 300 ×
        // 150 = ¥45,000.
        assertEquals("\u00A5150,000", screen.totalText.getText().toString());
        assertEquals("\u00A545,000", text(row(screen.methodList, 0), R.id.tv_price));
        assertEquals("jp_03", screen.balanceText.getText().toString());
        shot(screen.getWindow().getDecorView(), "purchase-jp");
        // Changing the country sends nothing to the game while the screen is still open.
        assertEquals(before, Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size());
        // Destroying the screen sends one script, whose argument is the chosen country code in
        // lower case.
        controller.pause().stop().destroy();
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
        assertEquals(before + 1, scripts.size());
        assertTrue(scripts.get(before), scripts.get(before).endsWith("('jp')"));
    }

    @Test
    public void purchaseRunsThroughTheDialogsAndDismissalDeducts() throws Exception {
        CoinPurchaseActivity screen = open("us", "1000").get();
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();

        // The 5000-coin row exceeds the 1000 balance, so the tap opens the result dialog instead
        // of the input dialog.
        Dialog result = tap(row(screen.methodList, 5)); // 5000 coins, above the balance
        assertTrue(result instanceof AmountResultDialog);
        shot(result.getWindow().getDecorView(), "purchase-result");
        result.dismiss();

        Dialog input = tap(row(screen.methodList, 0)); // 300 coins
        assertTrue(input instanceof InputDialog);
        EditText account = input.findViewById(R.id.et_account);
        // Confirming with an empty account sets an error on that field and keeps the dialog open.
        tap(input.findViewById(R.id.btn_confirm));
        assertEquals("Please fill in this field", account.getError().toString());
        assertTrue(input.isShowing());
        shot(input.getWindow().getDecorView(), "purchase-input");
        account.setText("acc-1");
        ((EditText) input.findViewById(R.id.et_name)).setText("Ann");
        Dialog confirm = tap(input.findViewById(R.id.btn_confirm));
        assertTrue(confirm instanceof ConfirmDialog);
        assertEquals("acc-1", text(confirm.getWindow().getDecorView(), R.id.tv_account));
        shot(confirm.getWindow().getDecorView(), "purchase-confirm");
        // Cancel on the confirm dialog opens nothing, and leaves both the balance and the account
        // records unchanged.
        assertNull(tap(confirm.findViewById(R.id.btn_cancel)));
        assertEquals("1000", GameSettings.getLastVersion());
        assertEquals(0, AccountStatusStore.getNewAccountStatuses().size());

        input = tap(row(screen.methodList, 0));
        ((EditText) input.findViewById(R.id.et_account)).setText("acc-1");
        ((EditText) input.findViewById(R.id.et_name)).setText("Ann");
        confirm = tap(input.findViewById(R.id.btn_confirm));
        // Confirming opens the notice dialog; the balance stays 1000 until the notice is
        // dismissed.
        Dialog notice = tap(confirm.findViewById(R.id.btn_confirm));
        assertTrue(notice instanceof NoticeDialog);
        shot(notice.getWindow().getDecorView(), "purchase-notice");
        assertEquals("1000", GameSettings.getLastVersion());
        tap(notice.findViewById(R.id.btn_ok));
        // Dismissing the notice deducts the 300 coins: 1000 − 300 = 700 is stored, shown as $700,
        // and sent to the game as one script ending in ('-300').
        assertEquals("700", GameSettings.getLastVersion());
        assertEquals("$700", screen.totalText.getText().toString());
        List<String> after = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
        assertEquals(scripts.size() + 1, after.size());
        assertTrue(after.get(scripts.size()).endsWith("('-300')"));
        // Exactly one account record, of value 300, is kept for the purchase.
        List<BalanceInfo.Amount> records = AccountStatusStore.getNewAccountStatuses();
        assertEquals(1, records.size());
        assertEquals(300, records.get(0).getValue());
        View used = row(screen.methodList, 0);
        // The row's used marker is now visible, and tapping the row again opens no dialog.
        assertEquals(View.VISIBLE, used.findViewById(R.id.tv_used).getVisibility());
        shot(screen.getWindow().getDecorView(), "purchase-used");
        assertNull(tap(used));
    }

    @Test
    public void infoOpensRecordsAndBackClosesWithItsSound() {
        CoinPurchaseActivity screen = open("us", "0").get();
        tap(screen.infoButton);
        // The info button opens HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(screen.backButton);
        assertTrue(screen.isFinishing());
        SoundPlayer player = SoundPlayer.getInstance();
        // sound_back is reported to the pool as loaded, and then the test checks that the back tap
        // played it.
        shadowOf(player.soundPool).notifyResourceLoaded(R.raw.sound_back, true);
        assertTrue(shadowOf(player.soundPool).wasResourcePlayed(R.raw.sound_back));
    }

    @Test
    public void deductedBalanceStaysAPlainNumberInEveryCountry() {
        // stored through formatAmount it would read "1k" in id and "1,001" in jp, which no longer parse
        String[] countries = {"id", "jp", "br"};
        // These are the per-country factors seen in the prices: id 15000, jp 150, br 5. Each is
        // checked against the balance the screen rebuilt.
        int[] factors = {15000, 150, 5};
        for (int i = 0; i < countries.length; i++) {
            GameSettings.saveCountryCode(countries[i]);
            // A fractional balance shows that the deduction keeps the decimals.
            GameSettings.setLastVersion("1500.5");
            CoinPurchaseActivity screen = Robolectric.buildActivity(CoinPurchaseActivity.class).setup().get();
            // The second amount is 500 here, since 1500.5 − 500 gives the expected 1000.5. Calling
            // onDismiss with a null dialog runs the deduction directly.
            new PurchaseDismissListener(screen, screen.cart.getAmounts().get(1)).onDismiss(null);
            assertEquals(countries[i], "1000.5", GameSettings.getLastVersion());
            // the screen rebuilt itself from the stored balance
            assertEquals(1000.5 * factors[i], screen.cart.getBalance(), 1e-6);
        }
    }
}
