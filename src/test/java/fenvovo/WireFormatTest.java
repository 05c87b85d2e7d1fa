/*
 * Checks the JSON and text conventions the app relies on, under Robolectric so that Android
 * resources load. A response is an envelope whose "data" string is Base64 of an inner JSON object,
 * so it is decoded with Base64Utils before Gson parses it into typed models. Requests are written
 * by Gson under their SerializedName keys. One test covers Base64Utils on its own, and the last
 * checks that ResourceLoader returns resource text unchanged unless that text is Base64, which it
 * decodes and then formats.
 */
package fenvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brasatix.jikungu.whips.TileConfig;
import constants.AdEventTypes;
import game.cointile.master.R;
import ixvenex.latrate.halved.BillingInfo;
import ixvenex.latrate.halved.ResultEnvelope;
import locals.swanlike.slagged.PaymentMethod;
import quavenia.AdIdentifiers;
import quavenia.AppIdentity;
import quavenia.EventParams;
import wireless.ActivityTracker;
import wireless.AppBootstrap;
import wireless.CountryResources;
import wireless.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class WireFormatTest {

    /** The string resources the code reads through ResourceLoader (country names are added below). */
    private static final String SHOWN = "A2 B C0 C1 E1 F2 G2 I J J2 L1 L2 M2 O1 P0 R1 T U0 U2 V V1 b2 c0 d2 e e1 g1 g2"
            + " l l2 n0 p1 q0 q1 r1 t u u0 v x2 app_key server_url default_currency_symbol coin_purchase_title"
            + " privacy_policy_title stringJ0 stringLowerO2 stringLowerU1 stringLowerW0";

    /** An envelope and the Base64 data inside it are read under their wire keys, nested lists too. */
    @Test
    public void responseIsReadUnderWireKeys() {
        // The inner payload is built first and encoded below, so the test goes through the same
        // decode step the app uses on the envelope's data field.
        String inner = "{\"bp\":1,\"nxwmfw\":[{\"fs\":\"REWARDED\"}],"
                + "\"ptzuk\":[{\"yqrmz\":\"tag\",\"zqbo\":\"value\"}],"
                + "\"khhg\":{\"lmwqhr\":true}}";
        ResultEnvelope envelope = GsonUtils.fromJson("{\"resCode\":0,\"msg\":\"ok\",\"data\":\""
                + Base64Utils.encode(inner) + "\"}", ResultEnvelope.class);
        assertEquals(0, envelope.getResultCode());
        assertEquals("ok", envelope.getMessage());

        // The read has two stages: the envelope's data is decoded to JSON text first, and only
        // that text is parsed into BillingInfo.
        BillingInfo info = GsonUtils.fromJson(Base64Utils.decode(envelope.getData()), BillingInfo.class);
        // List elements are cast to their element types, so a model with the wrong element type
        // fails here with a ClassCastException rather than a value mismatch.
        assertEquals("REWARDED", ((AppIdentity) info.getRules().get(0)).getName());
        AdIdentifiers tag = (AdIdentifiers) info.getTags().get(0);
        assertEquals("tag", tag.getName());
        assertEquals("value", tag.getValue());
        assertTrue(info.getDetail().getEnabled());
    }

    /** A request carries its type under "ouyjtj" and a signed "f" block; SerializedName keys are written. */
    @Test
    public void requestIsWrittenUnderWireKeys() {
        // The channel is stored before the request is serialized, because the "f" block checked
        // below must carry it under "cuthkp".
        GameSettings.setChannel("ch1");
        TileConfig request = new TileConfig();
        request.setPlacementCode("REWARDED");
        request.setType(AdEventTypes.TYPE_PLACEMENT);
        JsonObject json = JsonParser.parseString(GsonUtils.toJson(request)).getAsJsonObject();
        assertEquals(AdEventTypes.TYPE_PLACEMENT, json.get("ouyjtj").getAsString());
        assertEquals("REWARDED", json.get("fs").getAsString());
        JsonObject meta = json.getAsJsonObject("f");
        assertEquals("ch1", meta.get("cuthkp").getAsString());
        // The signature is not compared to a fixed value. It is recomputed from the "nagwb" and
        // "td" values the request itself carries, so the check holds whatever time the request was
        // built at.
        assertEquals(AppBootstrap.computeSignature(meta.get("nagwb").getAsLong(), meta.get("td").getAsString()),
                meta.get("sngy").getAsString());

        EventParams params = new EventParams();
        params.setAdUnitId("unit");
        params.setId("id");
        params.setCategory("format");
        params.setLabel("label");
        // A one-entry map checks that a map field is written as a nested object under its own
        // keys, here "vpy" holding {"h":"v"}.
        params.setExtras(Collections.singletonMap("h", "v"));
        JsonObject written = JsonParser.parseString(GsonUtils.toJson(params)).getAsJsonObject();
        assertEquals("unit", written.get("a").getAsString());
        assertEquals("id", written.get("yqrmz").getAsString());
        assertEquals("format", written.get("qbrr").getAsString());
        assertEquals("label", written.get("xmjzy").getAsString());
        assertEquals("v", written.getAsJsonObject("vpy").get("h").getAsString());
    }

    /** encode/decode round-trips any UTF-8 text; decode refuses text that is not canonical Base64 of UTF-8. */
    @Test
    public void base64RoundTripsAndRefusesPlainText() {
        // The text mixes multi-byte characters, including one outside the Basic Multilingual
        // Plane. A round trip that used an encoding other than UTF-8 would alter it.
        String text = "{\"名前\":\"Ñandú ¥ ₹ 😀\"}";
        assertEquals(text, Base64Utils.decode(Base64Utils.encode(text)));
        // Each input must throw IllegalArgumentException; if one is accepted, fail reports that
        // input.
        for (String plain : new String[]{"b2", "Name", "QR==", "a b"}) {
            try {
                Base64Utils.decode(plain);
                fail(plain);
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
    }

    /** Each string the app reads through ResourceLoader is shown as it is; an encoded one is decoded. */
    @Test
    public void resourceLoaderShowsPlainTextAndDecodesEncodedText() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<Integer> shown = new ArrayList<>();
        for (String name : SHOWN.split(" ")) {
            // Ids are found by reflection on R.string, so a name in SHOWN that no longer exists
            // fails here with NoSuchFieldException.
            shown.add(R.string.class.getField(name).getInt(null));
        }
        // The country name resources come from the country configs, so every country's name is
        // checked as well.
        for (Object country : CountryResources.buildAllCountryConfigs()) {
            shown.add(((PaymentMethod) country).getNameRes());
        }
        for (int id : shown) {
            // These resources hold plain text, so ResourceLoader must return exactly what the
            // Context returns.
            assertEquals(app.getString(id), ResourceLoader.getFormattedString(id));
        }

        Resources base = app.getResources();
        // These Resources answer every getString with Base64 of a format string, so ResourceLoader
        // has to decode it and then apply the argument.
        Resources encoded = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return Base64Utils.encode("Saldo ¥%d");
            }
        };
        Activity top = new Activity() {
            @Override
            public Resources getResources() {
                return encoded;
            }
        };
        // The assertion below only holds if ResourceLoader reads through the top activity
        // registered here. Removing it in finally keeps the encoded resources out of later tests.
        ActivityTracker.setTopActivity(top);
        try {
            // After decoding, 7 fills "%d", so "Saldo ¥%d" becomes "Saldo ¥7".
            assertEquals("Saldo ¥7", ResourceLoader.getFormattedString(R.string.app_name, 7));
        } finally {
            ActivityTracker.removeActivity(top);
        }
    }
}
