package wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;

import constants.AdEventTypes;
import constants.AdLogTags;
import core.AdAdapter;
import fenvovo.ClickGuard;
import fenvovo.ResourceLoader;
import game.cointile.master.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;
import snoopy.rucksey.gremlins.AdConfigLoader;
import snoopy.rucksey.gremlins.ConfigKeys;

/**
 * The ad flow from the game's call (AppBootstrap) through AdManager and the adapters to the ad SDK
 * stand-ins, with the game server stand-in answering base info and placements and keeping events.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    private int scripts;

    /**
     * A launch after base info came: its placements are stored, then the SDKs start and each of
     * the four placements loads. MAX pays 4.0 on the main placement, 2.0 on the backup; Kwai 3.0
     * on the bid tag, 1.5 on the direct one.
     */
    @After
    public void tearDown() {
        GameServer.stop();
    }

    @Before
    public void launch() throws Exception {
        GameServer.start();
        GameServer.clear();
        MaxRewardedAd.setRevenue("unit-" + AdLogTags.PRIMARY_AD, 0.004);
        KwaiRewardAd.setPrice("unit-" + AdLogTags.KWAI_AD, "3.0");
        // Static state outlives one test's Application: start from what a new process has.
        ClickGuard.lastClickTime = 0;
        AdManager.initialized.set(false);
        AppBootstrap.shutdownRemote();
        AdManager.getInstance().onInstallReferrerReported();
        // The main looper stays still until the placements are here, so the SDKs start after.
        waitFor(() -> {
            for (String key : ConfigKeys.keysAll) {
                if (SPStaticUtils.getString(key).isEmpty() || !AdConfigLoader.resultCache.containsKey(key)) return false;
            }
            return true;
        }, false);
        SdkInitializer.initAllSdks(RuntimeEnvironment.getApplication(), 1);
        waitFor(() -> ready(AdLogTags.PRIMARY_AD) && ready(AdLogTags.FALLBACK_AD)
                && ready(AdLogTags.KWAI_AD) && ready(AdLogTags.KWAI_SECONDARY_AD), true);
        scripts = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size();
    }

    @Test
    public void showsBestOfAllThroughMax() throws Exception {
        AppBootstrap.resetRemoteSetting();
        waitFor(() -> script() != null && events(AdEventTypes.AD_REWARD).size() == 1
                && logs(EventLogger.rewardEvent).size() == 1 && ready(AdLogTags.PRIMARY_AD), true);
        assertEquals(completed("4.0"), script());
        assertShown("unit-" + AdLogTags.PRIMARY_AD);
        // the loads went to the server as well, with the eCPM each ad came with
        waitFor(() -> logs(EventLogger.loadedEvent).size() >= 5, true);
        assertTrue(events(AdEventTypes.AD_REQUEST).stream().anyMatch(e -> "4.0".equals(field(e, "ts"))));
    }

    @Test
    public void showsBestOfBaseThroughKwai() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        AppBootstrap.enableRemoteSetting();
        waitFor(() -> script() != null && events(AdEventTypes.AD_REWARD).size() == 1
                && logs(EventLogger.rewardEvent).size() == 1 && ready(AdLogTags.KWAI_AD), true);
        assertEquals(completed("3.0"), script());
        assertShown("unit-" + AdLogTags.KWAI_AD);
        // each Kwai load request is logged under its own key
        waitFor(() -> logs(EventLogger.loadRequestEvent).stream()
                .anyMatch(e -> AdLogTags.KWAI_SECONDARY_AD.equals(field(e, "strvalue"))), true);
    }

    @Test
    public void nothingReadyFallsBackFailsAndQueuesLoads() throws Exception {
        AppBootstrap.shutdownRemote();
        AppBootstrap.enableRemoteSetting();
        String failed = ResourceLoader.getFormattedString(R.string.t) + "&&" + ResourceLoader.getFormattedString(R.string.t) + "()";
        assertEquals(failed, script());
        waitFor(() -> ready(AdLogTags.FALLBACK_AD) && ready(AdLogTags.KWAI_AD) && ready(AdLogTags.PRIMARY_AD)
                && logs(EventLogger.showNotReadyEvent).size() == 1 && events(AdEventTypes.AD_LOADING).size() == 1, true);
        assertEquals(AdLogTags.FALLBACK_AD, field(events(AdEventTypes.AD_LOADING).get(0), "cmd"));
    }

    @Test
    public void secondCallWithinTwoSecondsIsIgnored() throws Exception {
        AppBootstrap.resetRemoteSetting();
        AppBootstrap.resetRemoteSetting();
        waitFor(() -> events(AdEventTypes.AD_REWARD).size() == 1 && logs(EventLogger.eventKeyShow).size() == 1, true);
        Thread.sleep(500);
        assertEquals(1, Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size() - scripts);
        assertEquals(1, events(AdEventTypes.SHOW).size());
    }

    /** Shown, rewarded and the next ad loaded, each as its ad event and log event. */
    private static void assertShown(String unit) throws Exception {
        waitFor(() -> events(AdEventTypes.AD_SHOW).size() == 1 && logs(EventLogger.showEvent).size() == 1
                && events(AdEventTypes.SHOW).size() == 1, true);
        assertEquals(unit, field(events(AdEventTypes.AD_SHOW).get(0), "nnwt"));
        assertEquals(unit, field(events(AdEventTypes.AD_REWARD).get(0), "nnwt"));
    }

    static String field(JsonObject event, String key) {
        JsonElement value = event.getAsJsonObject("yyfw").get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String completed(String ecpm) {
        String f = ResourceLoader.getFormattedString(R.string.R1);
        return f + "&&" + f + "('{\"" + ResourceLoader.getFormattedString(R.string.I) + "\":\"" + ecpm + "\"}')";
    }

    /** The one script the engine got since launch, or null. */
    private String script() {
        List<String> all = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
        assertTrue(all.size() - scripts <= 1);
        return all.size() > scripts ? all.get(scripts) : null;
    }

    private static boolean ready(String key) {
        AtomicReference<?> ref = (AtomicReference<?>) AdManager.getInstance().ads.get(key);
        return ref != null && ((AdAdapter) ref.get()).isReady();
    }

    /** Ad events the server got, of one task. */
    static List<JsonObject> events(String task) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : GameServer.received(AdEventTypes.EVENT_ENDPOINT)) {
            if (o.has("yyfw") && task.equals(field(o, "jougt"))) out.add(o);
        }
        return out;
    }

    /** Log events the server got, of one name. */
    static List<JsonObject> logs(String event) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : GameServer.received(AdLogTags.LOG_ENDPOINT)) {
            if (event.equals(field(o, "event"))) out.add(o);
        }
        return out;
    }

    static void waitFor(Callable<Boolean> done, boolean idle) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            if (idle) shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }
}
