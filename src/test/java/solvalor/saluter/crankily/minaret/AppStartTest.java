/*
 * Drives application start and the splash screen against a local GameServer under Robolectric. It
 * checks which requests reach the server, in what order, and what the app stores from the answers.
 * Each test begins with the server started and emptied and with static flags set to a new
 * process's values, and ends by turning failure off and clearing the ad SDK flag. Background work
 * runs on real threads while the main looper stays paused, so waitFor sleeps and advances the
 * looper in small steps until a condition holds. Requests are told apart by their "ouyjtj" type,
 * and log events by the "event" field inside "yyfw".
 */
package solvalor.saluter.crankily.minaret;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;

import config.PrefKeys;

import constants.AdEventTypes;
import constants.AdLogTags;

import game.cointile.master.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.GameServer;

import wireless.AdManager;
import wireless.EventLogger;
import wireless.GameSettings;
import wireless.InstallReferrerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * App start and the splash flow, with the server stand-in answering. Robolectric has created the
 * Application from the manifest (fresh preferences) before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        // clear removes requests recorded by earlier tests, so counts such as only() and
        // received() start from this test.
        GameServer.start();
        GameServer.clear();
        // static state outlives one test's Application: start from what a new process has
        ReflectionHelpers.setStaticField(SplashActivity.class, "processDone", false);
        // Cleared so the referrer is fetched and reported again; the first-launch test expects
        // exactly one INSTALL_REFERRER request.
        InstallReferrerManager.instance = null;
    }

    @After
    public void tearDown() {
        // Failure is switched off before the stop, so the next test starts with a server that
        // answers.
        GameServer.setFailing(false);
        GameServer.stop();
        // so the next test's stage 1 starts the ad SDK afresh
        AdManager.initialized.set(false);
    }

    @Test
    public void appStartStoresConfigStartsStageOneAndReportsEachBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getApp must return the Application Robolectric created, so that static accessors and the
        // test see the same object.
        assertSame(app, GameApplication.getApp());
        assertEquals("cointile", GameSettings.getAppName());
        assertEquals("1.0.3", GameSettings.getVersionName());
        assertEquals(103, GameSettings.getVersionCode());
        // Any positive value passes, because the first-launch time is written during Application
        // creation and not by the test.
        assertTrue(SPStaticUtils.getLong(AdLogTags.KEY_FIRST_LAUNCH_TIME, 0L) > 0);
        // stage 1 starts the ad SDK, which answers on the main thread
        waitFor(() -> AdManager.initialized.get());

        // Pausing and stopping the only activity puts the app in the background, which must
        // produce one background log.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        waitFor(() -> logs(EventLogger.eventKeyBackground).size() == 1);
        // A second trip through the foreground gives a second report, so a report is sent for each
        // background and not once per process.
        screen.restart().resume().pause().stop();
        waitFor(() -> logs(EventLogger.eventKeyBackground).size() == 2);
        assertEquals("0", field(logs(EventLogger.eventKeyBackground).get(0), "loglevel"));
    }

    @Test
    public void firstLaunchRegistersReportsReferrerLogsInAndOpensGame() throws Exception {
        // launchToGame asserts exactly one config request and one login request, so this test also
        // fails if either is sent twice.
        launchToGame();
        // With no stored channel, the first launch sends exactly one register request "R".
        JsonObject register = only("R");
        String adId = SPStaticUtils.getString(AdLogTags.KEY_GOOGLE_AD_ID);
        assertFalse(adId.isEmpty());
        // The advertising id is already stored when registering, and it is sent under "ogxcy".
        assertEquals(adId, register.get("ogxcy").getAsString());
        // what the server answered is stored
        assertEquals("ch-" + register.get("nhgqo").getAsString(), GameSettings.getChannel());
        assertEquals(register.get("nagwb").getAsLong(), SPStaticUtils.getLong(PrefKeys.KEY_INSTALL_TIMESTAMP, 0L));
        assertNotEquals(0L, GameSettings.getInstallTime());
        // The session id and user name are built the same way, from the "fb-app-" and "fb-token-"
        // prefixes plus the request's "btm".
        assertEquals("fb-app-" + register.get("btm").getAsString(), GameSettings.getSessionId());
        assertEquals("fb-token-" + register.get("btm").getAsString(), GameSettings.getUserName());
        // The ad config values from the answer are stored as floats, and a delta of 0 requires the
        // exact stored value.
        assertEquals(1.5f, SPStaticUtils.getFloat(AdLogTags.KEY_AD_CPM_MIN), 0f);
        assertEquals(0.3f, SPStaticUtils.getFloat(AdLogTags.KEY_MM_IPU), 0f);
        // All four reports are sent asynchronously, so they are awaited together before their
        // contents are read.
        waitFor(() -> logs(EventLogger.eventKeyAdConfig).size() == 1 && logs(EventLogger.eventKeyRegister).size() == 1
                && GameServer.received(AdEventTypes.INSTALL_REFERRER).size() == 1
                && logs(EventLogger.SDK_INIT_EVENT).stream().anyMatch(e -> "af、facebook".equals(field(e, "logmsg"))));
        // The ad config log lists each key=value followed by ", ", including after the last pair.
        assertEquals("ad_cpm_min=1.5, mm_ipu=0.3, ", field(logs(EventLogger.eventKeyAdConfig).get(0), "logmsg"));
        assertEquals("register_success", field(logs(EventLogger.eventKeyRegister).get(0), "logmsg"));
        // register, then config, then login
        List<String> order = types();
        // Order comes from the arrival position of each type; register, config and login are each
        // known to be present from the earlier asserts.
        assertTrue(order.indexOf("R") < order.indexOf(AdLogTags.CONFIG_ENDPOINT));
        assertTrue(order.indexOf(AdLogTags.CONFIG_ENDPOINT) < order.indexOf(AdLogTags.LOGIN_PARAM));
        // Reaching the game leaves the privacy policy marked as accepted.
        assertTrue(GameSettings.isPrivacyAccepted());
    }

    @Test
    public void laterLaunchWithStoredChannelGoesStraightToConfigAndLogin() throws Exception {
        // A stored channel marks a later launch, which must skip register altogether.
        GameSettings.setChannel("ch-stored");
        launchToGame();
        assertEquals(0, GameServer.received("R").size());
        // The login request carries the stored channel inside its "f" block.
        assertEquals("ch-stored", only(AdLogTags.LOGIN_PARAM).getAsJsonObject("f").get("cuthkp").getAsString());
        // opened again in the same process: straight to the game, with no second pass behind it
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The second splash goes to the game directly.
        waitForGame();
        // Lets about a second of real and looper time pass, so that a late extra start or login
        // would show up before the checks below.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // No further activity start is queued after the one waitForGame took.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // There is still exactly one login, so the second splash added none.
        only(AdLogTags.LOGIN_PARAM);
    }

    @Test
    public void failingServerShowsRetryPopupWhoseButtonRerunsTheFlow() throws Exception {
        // While the server fails, register fails and the splash shows its retry popup instead of
        // going on.
        GameServer.setFailing(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        // Exactly one attempt was made before the popup, so the failure was not retried silently.
        assertEquals(1, GameServer.received("R").size());
        GameServer.setFailing(false);
        // Clicking retry closes the popup and runs the flow again from register, now against a
        // server that answers.
        popup.findViewById(R.id.consent_retry).performClick();
        assertFalse(popup.isShowing());
        waitForGame();
        // There are two register requests: the failed one and the retry.
        assertEquals(2, GameServer.received("R").size());
        // one popup shown, one click on it
        waitFor(() -> logs("Internet_Popup_Show").size() == 1 && logs("Internet_Popup_Click").size() == 1);
        // The show log and the click log carry the same logmsg value.
        assertEquals("Two=1", field(logs("Internet_Popup_Show").get(0), "logmsg"));
        assertEquals("Two=1", field(logs("Internet_Popup_Click").get(0), "logmsg"));
        // The splash finishes once the game activity has been started.
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void failedConfigOnLaterLaunchShowsRetryPopupToo() throws Exception {
        // With a channel stored, the first request is config, and a failed config must also bring
        // up the popup.
        GameSettings.setChannel("ch-stored");
        GameServer.setFailing(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Config was tried once and login never, so the flow stops at the first step that fails.
        assertEquals(1, GameServer.received(AdLogTags.CONFIG_ENDPOINT).size());
        assertEquals(0, GameServer.received(AdLogTags.LOGIN_PARAM).size());
        GameServer.setFailing(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.consent_retry).performClick();
        waitForGame();
    }

    /**
     * Shared success path: opens the splash, waits for the game, then checks that the splash
     * finished and that config and login were each requested once.
     */
    private static void launchToGame() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitForGame();
        assertTrue(splash.get().isFinishing());
        only(AdLogTags.CONFIG_ENDPOINT);
        only(AdLogTags.LOGIN_PARAM);
    }

    /**
     * Waits until an activity start is queued, then consumes it with getNextStartedActivity so
     * that later checks see only newer starts. That start must be GameActivity.
     */
    private static void waitForGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Fails, with the type as the message, unless exactly one request of that type arrived.
     */
    private static JsonObject only(String type) {
        List<JsonObject> got = GameServer.received(type);
        assertEquals(type, 1, got.size());
        return got.get(0);
    }

    private static List<String> types() {
        List<String> out = new ArrayList<>();
        // Collects request types in arrival order, one entry per request received.
        for (JsonObject o : GameServer.received()) out.add(o.get("ouyjtj").getAsString());
        return out;
    }

    /** Log events the server got, of one name. */
    static List<JsonObject> logs(String event) {
        List<JsonObject> out = new ArrayList<>();
        // All logs are posted to LOG_ENDPOINT, and the event name inside "yyfw" separates them.
        for (JsonObject o : GameServer.received(AdLogTags.LOG_ENDPOINT)) {
            if (event.equals(field(o, "event"))) out.add(o);
        }
        return out;
    }

    static String field(JsonObject log, String key) {
        // Each log field is read as a string from the request's "yyfw" object.
        return log.getAsJsonObject("yyfw").get(key).getAsString();
    }

    /** Background threads run in real time; the main looper's clock is moved on by as much. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // Runs at most 500 rounds of 20 ms, about 10 s. If the condition still does not hold, the
        // final assert fails.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            // The paused main looper does not run posted work on its own; idleFor moves its clock
            // forward so that delayed main-thread posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.call());
    }
}
