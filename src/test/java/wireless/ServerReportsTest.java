/*
 * Checks what the app sends to GameServer, which each test starts and clears first and stops
 * afterwards. The first test pushes events through EventLogger and reads them back from the
 * server's log endpoint to check their field mapping and level filtering. The second test rebuilds
 * InstallReferrerManager, waits until every config key is stored and cached, then checks the
 * referrer, base-info and placement requests. Work posted to the main thread runs only when
 * waitFor idles the main looper.
 */
package wireless;

import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;

import constants.AdEventTypes;
import constants.AdLogTags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quavenia.PurchaseConfig;

import server.GameServer;

import snoopy.rucksey.gremlins.AdConfigLoader;
import snoopy.rucksey.gremlins.ConfigKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app reports to the server stand-in: the event log, and the install referrer with the
 * base info and placements it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerReportsTest {

    @Before
    public void setUp() throws Exception {
        GameServer.start();
        // Clearing after start leaves each test counting only the records it causes.
        GameServer.clear();
    }

    @After
    public void tearDown() {
        GameServer.stop();
    }

    @Test
    public void eventsReachServerWhoseThresholdDropsHigherLevelsAndBlockedNamesNeverGo() throws Exception {
        // a stored id, so background work still running from the app's start makes no second one
        SPStaticUtils.put(AdLogTags.KEY_CLIENT_ID, "client-1");
        // until the server answers, only level 0 passes
        GameSettings.setRetryCount(0);
        // The asserts below show the mapping: transaction id goes to logmsg, count to intvalue,
        // currency to strvalue, price to dublevalue, and a retry count of 0 becomes loglevel 0.
        EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries("probe_first", 0)
                .setTransactionId("hello").setCount(7).setCurrency("tag").setPrice(1.5));
        // Waiting for the retry count to reach 5 as well makes the next dispatches run under the
        // server's threshold.
        waitFor(() -> logs("probe_first").size() == 1 && GameSettings.getRetryCount() == 5);
        JsonObject sent = logs("probe_first").get(0).getAsJsonObject("yyfw");
        assertEquals("hello", sent.get("logmsg").getAsString());
        assertEquals(7, sent.get("intvalue").getAsInt());
        assertEquals("tag", sent.get("strvalue").getAsString());
        assertEquals(1.5, sent.get("dublevalue").getAsDouble(), 0);
        assertEquals(0, sent.get("loglevel").getAsInt());
        assertEquals(GameSettings.getOrCreateClientId(), sent.get(AdLogTags.KEY_CLIENT_ID).getAsString());

        // the server answered 5: level 6 is dropped, a blocked name goes at no level
        EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries("probe_high", 6));
        EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries("debug_game_start", 0));
        EventLogger.logEvent("probe_default", "kept");
        // probe_default is dispatched last, so waiting for it and then sleeping 300 ms gives the
        // two dropped events a margin to show up if they were sent. That margin is what makes the
        // zero counts below meaningful.
        waitFor(() -> logs("probe_default").size() == 1);
        Thread.sleep(300);
        assertEquals(0, logs("probe_high").size());
        assertEquals(0, logs("debug_game_start").size());
    }

    @Test
    public void installReferrerIsReportedOnceThenBaseInfoAndItsPlacementsAreCached() throws Exception {
        InstallReferrerClient.setInstallReferrer("utm_source=test&utm_medium=cpc");
        // Dropping the singleton and the cache makes this connection start fresh instead of
        // reusing what an earlier run left.
        InstallReferrerManager.instance = null;
        AdConfigLoader.resultCache.clear();
        InstallReferrerManager.getInstance().startReferrerConnection();
        // Done only when every key has both a non-empty stored string and a cached result.
        waitFor(() -> {
            for (String code : ConfigKeys.keysAll) {
                if (SPStaticUtils.getString(code).isEmpty() || !AdConfigLoader.resultCache.containsKey(code)) return false;
            }
            return true;
        });
        List<JsonObject> reports = GameServer.received(AdEventTypes.INSTALL_REFERRER);
        assertEquals(1, reports.size());
        assertEquals("utm_source=test&utm_medium=cpc", reports.get(0).get("ybq").getAsString());
        assertEquals("0", reports.get(0).get("fnecre").getAsString());
        // sent, so the cached copy for a retry is cleared
        assertEquals("", SPStaticUtils.getString(AdLogTags.REFERRER_CACHE_KEY));
        assertEquals(1, GameServer.received(AdEventTypes.TYPE_BASE_INFO).size());
        List<String> asked = new ArrayList<>();
        for (JsonObject p : GameServer.received(AdEventTypes.TYPE_PLACEMENT)) asked.add(p.get("fs").getAsString());
        // With an equal count and every key present, no key was asked twice, unless keysAll itself
        // lists a key twice.
        assertEquals(ConfigKeys.keysAll.length, asked.size());
        for (String code : ConfigKeys.keysAll) assertTrue(asked.contains(code));
        assertEquals("sdk-key-cointile", GameSettings.getBaseUrl());
        // The referrer's log event may arrive after the requests above, so it is waited for
        // separately.
        waitFor(() -> logs(EventLogger.INSTALL_REFERRER_EVENT).size() == 1);
    }

    private static List<JsonObject> logs(String event) {
        List<JsonObject> out = new ArrayList<>();
        // Keeps log records whose yyfw object names the given event. A record without yyfw would
        // throw here.
        for (JsonObject o : GameServer.received(AdLogTags.LOG_ENDPOINT)) {
            if (event.equals(o.getAsJsonObject("yyfw").get("event").getAsString())) out.add(o);
        }
        return out;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // The condition is checked before each sleep, so a condition that already holds costs no
        // wait. Otherwise this polls up to 500 times, 20 ms apart (about 10 s).
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            // Runs handler work posted to the main looper, such as the referrer client's setup
            // callback, which would otherwise never run in the test.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout fails the test here instead of letting it carry on silently.
        assertTrue(done.call());
    }
}
