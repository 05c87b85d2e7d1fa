/*
 * Robolectric tests of static rules in GameSettings, CountryResources, AppBootstrap, EventLogger,
 * PlacementParser and AccountStatusStore, with fixed inputs and expected outputs. The country code
 * saved through GameSettings feeds the currency symbol, the country factor, amount formatting and
 * the order of the country configs, so each test that depends on it saves a code first. The tests
 * that start from the defaults, such as the "$" symbol and the empty amount store, rely on
 * preferences being empty when the test begins.
 */
package wireless;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPStaticUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import constants.AdLogTags;
import fenvovo.AccountStatusStore;
import fenvovo.Base64Utils;
import game.cointile.master.R;
import ixvenex.latrate.halved.BalanceInfo;
import locals.swanlike.slagged.PaymentMethod;
import quavenia.EventParams;
import quavenia.PurchaseConfig;
import snoopy.rucksey.gremlins.PlacementParser;
import solvalor.saluter.crankily.minaret.CoinPurchaseActivity;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void countryCodeKeepsListedCodesAndLowersWithoutLocale() {
        SPStaticUtils.put(AdLogTags.KEY_COUNTRY, "Br");
        assertEquals("Br", GameSettings.getCountryCode());
        assertEquals("br", GameSettings.getCountryCodeLower());
        // A code outside the accepted set reads back as us: FR gives us, while Br is kept with its
        // case and is lowered only by getCountryCodeLower.
        SPStaticUtils.put(AdLogTags.KEY_COUNTRY, "FR");
        assertEquals("us", GameSettings.getCountryCode());
        Locale locale = Locale.getDefault();
        try {
            // Under a Turkish default locale, lowering ID with default-locale rules would not give
            // a plain i, so expecting id shows the lowering ignores the default locale; the
            // finally block restores the default for later tests.
            Locale.setDefault(new Locale("tr", "TR"));
            GameSettings.saveCountryCode("ID");
            assertEquals("id", GameSettings.getCountryCodeLower());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void currencySymbolFollowsSavedCountry() {
        assertEquals("$", GameSettings.getCurrencySymbol());
        // The cases show the lookup ignores case, since ID resolves the same as id would, and that
        // pk falls back to the same $ as the default.
        String[][] cases = {{"jp", "\u00A5"}, {"ID", "Rp"}, {"br", "R$"}, {"ru", "\u20BD"}, {"in", "\u20B9"},
                {"kr", "\u20A9"}, {"de", "\u20AC"}, {"pk", "$"}};
        for (String[] c : cases) {
            GameSettings.saveCountryCode(c[0]);
            // The country code serves as the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], GameSettings.getCurrencySymbol());
        }
    }

    @Test
    public void countryFactor() {
        String[] codes = {"id", "br", "ru", "in", "jp", "kr", "us"};
        int[] factors = {15000, 5, 100, 100, 150, 1500, 1};
        for (int i = 0; i < codes.length; i++) {
            GameSettings.saveCountryCode(codes[i]);
            assertEquals(codes[i], factors[i], CountryResources.getTimeoutForCountry());
        }
    }

    @Test
    public void formatAmountByCountry() {
        // Examples: for id, 2500.9 shows as 2k while 1000 stays 1,000; for jp, 1234.4 rounds to
        // 1,234 with grouping; for us, 3.456 gives 3.46, whole 5.0 drops the decimals, and both -1
        // and NaN give 0.
        GameSettings.saveCountryCode("id");
        assertEquals("2k", AppBootstrap.formatAmount(2500.9));
        assertEquals("1,000", AppBootstrap.formatAmount(1000));
        GameSettings.saveCountryCode("jp");
        assertEquals("1,234", AppBootstrap.formatAmount(1234.4));
        GameSettings.saveCountryCode("us");
        assertEquals("3.46", AppBootstrap.formatAmount(3.456));
        assertEquals("5", AppBootstrap.formatAmount(5.0));
        assertEquals("0", AppBootstrap.formatAmount(-1));
        assertEquals("0", AppBootstrap.formatAmount(Double.NaN));
    }

    @Test
    public void signatureIsUpperMd5OfChannelAppNameTimeAndBody() throws Exception {
        // The hashed text is the channel, COINTILE, the time and the body, all upper-cased. With
        // no channel nothing comes before COINTILE, and with channel ch1, time 1000 and body abc
        // the digest is of CH1COINTILE1000ABC.
        assertEquals(md5("COINTILE1000{}"), AppBootstrap.computeSignature(1000, "{}"));
        GameSettings.setChannel("ch1");
        assertEquals(md5("CH1COINTILE1000ABC"), AppBootstrap.computeSignature(1000, "abc"));
    }

    /**
     * Builds the expected value as each MD5 byte in two upper-case hex digits, 32 characters for
     * the 16-byte digest.
     */
    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    @Test
    public void filterEventAppliesGroupsBlockListAndThreshold() {
        // With a retry count of 1, eventLowerB2 gets limit 0 and eventC1 gets 1. eventU2 and
        // eventKeyLogin are dropped as null, unless login is built with an explicit 0 retries.
        // With count 5, eventU2 passes with limit 4, while level_time with 0 retries is still
        // dropped.
        GameSettings.setRetryCount(1);
        assertEquals(0, EventLogger.filterEvent(PurchaseConfig.forProduct(EventLogger.eventLowerB2).build()).getRetryLimit());
        assertEquals(1, EventLogger.filterEvent(PurchaseConfig.forProduct(EventLogger.eventC1).build()).getRetryLimit());
        assertNull(EventLogger.filterEvent(PurchaseConfig.forProduct(EventLogger.eventU2).build()));
        assertNull(EventLogger.filterEvent(PurchaseConfig.forProduct(EventLogger.eventKeyLogin).build()));
        assertEquals(0, EventLogger.filterEvent(
                PurchaseConfig.forProductWithRetries(EventLogger.eventKeyLogin, 0).build()).getRetryLimit());
        GameSettings.setRetryCount(5);
        assertEquals(4, EventLogger.filterEvent(PurchaseConfig.forProduct(EventLogger.eventU2).build()).getRetryLimit());
        assertNull(EventLogger.filterEvent(PurchaseConfig.forProductWithRetries("level_time", 0).build()));
    }

    @Test
    public void allCountryConfigsStartWithCurrentCountry() {
        // Saving br moves br to the front and the rest keep a fixed order, so index 6 is ar, whose
        // server icons are then checked.
        GameSettings.saveCountryCode("br");
        List<String> codes = new ArrayList<>();
        List<PaymentMethod> configs = CountryResources.buildAllCountryConfigs();
        for (PaymentMethod config : configs) {
            codes.add(config.getCode());
        }
        assertEquals("[br, us, id, ru, jp, in, ar, kr, mx, pe, co, de, pk]", codes.toString());
        assertEquals(R.string.country_title_br, configs.get(0).getNameRes());
        assertArrayEquals(new int[]{R.mipmap.server_label_ar_01, R.mipmap.server_label_ar_02, R.mipmap.server_label_us_01},
                configs.get(6).getServerIcons());
    }

    @Test
    public void placementParsesFirstEntryOrNothing() {
        // Only the first entry of the ifo list is used and the second is ignored; the vpy object
        // becomes the extras map.
        EventParams params = PlacementParser.parsePlacement(Base64Utils.encode("{\"ifo\":[{\"ht\":\"unit-1\","
                + "\"yqrmz\":\"kwai\",\"qbrr\":\"rewarded\",\"xmjzy\":\"label\"},{\"ht\":\"unit-2\"}],\"vpy\":{\"h\":\"v\"}}"));
        assertEquals("unit-1", params.getAdUnitId());
        assertEquals("kwai", params.getId());
        assertEquals("rewarded", params.getCategory());
        assertEquals("label", params.getLabel());
        assertEquals("v", params.getExtras().get("h"));
        // An entry without ht, an empty list and input that is not Base64 all give null instead of
        // an exception.
        assertNull(PlacementParser.parsePlacement(Base64Utils.encode("{\"ifo\":[{\"yqrmz\":\"kwai\"}]}")));
        assertNull(PlacementParser.parsePlacement(Base64Utils.encode("{\"ifo\":[]}")));
        assertNull(PlacementParser.parsePlacement("not encoded"));
    }

    @Test
    public void recordedAmountsAreReadBackAndFlagTheirRows() {
        assertTrue(AccountStatusStore.getNewAccountStatuses().isEmpty());
        BalanceInfo.Amount used = new BalanceInfo.Amount();
        used.setId(2);
        used.setValue(1000);
        used.setSymbol("\u00A5");
        AccountStatusStore.addAmount(used);
        // A null amount adds nothing, so exactly one stored row is read back.
        AccountStatusStore.addAmount(null);
        List<BalanceInfo.Amount> read = AccountStatusStore.getNewAccountStatuses();
        assertEquals(1, read.size());
        assertEquals(2, read.get(0).getId());
        assertEquals(1000, read.get(0).getValue());
        assertEquals("\u00A5", read.get(0).getSymbol());

        CoinPurchaseActivity screen = Robolectric.buildActivity(CoinPurchaseActivity.class).setup().get();
        for (BalanceInfo.Amount row : screen.cart.getAmounts()) {
            // A cart row is flagged negative exactly when its id matches the stored amount's id,
            // 2.
            assertEquals(row.getId() == 2, row.isNegative());
        }
    }
}
