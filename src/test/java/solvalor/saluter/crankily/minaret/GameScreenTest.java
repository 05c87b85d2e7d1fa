/*
 * Checks that GameActivity hosts the Cocos2dx surface, forwards each lifecycle callback to
 * SDKWrapper in order, reports each resume to the server, and moves to the back on Back instead of
 * finishing. A second test calls AppBootstrap's static entry points and JsBridge. It checks the
 * intents started, the vibration pattern, and the exact JavaScript strings handed to
 * Cocos2dxJavascriptJavaBridge. SDKWrapper and the bridge keep their lists across tests, so each
 * test compares only the entries added after its own starting size.
 */
package solvalor.saluter.crankily.minaret;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import constants.AdLogTags;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.GameServer;

import wireless.AppBootstrap;
import wireless.EventLogger;
import wireless.JsBridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game screen hosting the engine stand-in, and the JS bridge both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    @After
    public void tearDown() {
        GameServer.stop();
    }

    @Test
    public void gameScreenHostsSurfaceForwardsLifecycleReportsResumeAndBackKeepsItRunning() throws Exception {
        GameServer.start();
        GameServer.clear();
        // SDKWrapper keeps the calls of earlier activities in the same list, so only entries after
        // this size are compared.
        int before = SDKWrapper.getInstance().getCalls().size();
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = game.get();
        // The content view's first child is the activity's frame, and the frame's first child must
        // be the GL surface.
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);

        // Copies the current configuration and sets landscape, so that orientation is the only
        // change.
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        game.configurationChange(turned);
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        game.newIntent(new Intent(activity, GameActivity.class));
        Bundle state = new Bundle();
        // The save and restore round trip must produce stop, restart, start, restore and resume in
        // that order in the expected list.
        game.pause().saveInstanceState(state).stop().restart().restoreInstanceState(state).resume();
        // Back does not finish the game; the task is moved to the back instead, so the engine
        // keeps running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        game.pause().stop().destroy();

        List<String> calls = SDKWrapper.getInstance().getCalls();
        // Setup yields setGLSurfaceView, init, onStart and onResume. Each later entry matches one
        // call made above, and onBackPressed is forwarded even though the activity does not
        // finish.
        assertEquals(Arrays.asList("setGLSurfaceView", "init", "onStart", "onResume", "onConfigurationChanged",
                "onActivityResult", "onNewIntent", "onPause", "onSaveInstanceState", "onStop",
                "onRestart", "onStart", "onRestoreInstanceState", "onResume", "onBackPressed", "onPause", "onStop",
                "onDestroy"), calls.subList(before, calls.size()));
        // each resume is reported
        for (int i = 0; i < 500 && resumes() < 2; i++) {
            // Resume reports reach the server from background threads, so this polls up to 500
            // times at 20 ms.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two resumes happened, one from setup and one after the restart, and each is reported
        // exactly once.
        assertEquals(2, resumes());
    }

    @Test
    public void jsBridgeOpensScreensVibratesAndHandsScriptsToEngine() {
        Application app = RuntimeEnvironment.getApplication();
        // The entry points below are called while a game activity is running.
        Robolectric.buildActivity(GameActivity.class).setup();
        AppBootstrap.showPrivacyPolicy();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The page to load travels as the "url_path" extra.
        assertEquals("PrivacyPolicyCoinTile.html", privacy.getStringExtra("url_path"));
        AppBootstrap.showTermsOfService();
        assertEquals("TermsofServiceCoinTile.html", shadowOf(app).getNextStartedActivity().getStringExtra("url_path"));
        AppBootstrap.startStartupActivity();
        assertEquals(CoinPurchaseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        AppBootstrap.launchWebActivity(app);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // An empty string still starts the vibration, with the exact pattern asserted below.
        AppBootstrap.vibratePattern("");
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertArrayEquals(new long[]{40, 10, 10, 60}, shadowOf(vibrator).getPattern());

        int before = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size();
        // Each call below is checked only by the script text it produces, in call order.
        JsBridge.notifyJsValue("2.5");
        JsBridge.notifyComplete();
        JsBridge.callJsWithArg("d'Ivoire");
        JsBridge.callJsWithTwoArgs("-300");
        List<String> scripts = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
        // The value is wrapped in a JSON object under "I" and guarded by "R1&&", and the call with
        // no argument becomes "t&&t()". A single quote in an argument is escaped with a backslash,
        // so "d'Ivoire" stays inside the quoted literal.
        assertEquals(Arrays.asList("R1&&R1('{\"I\":\"2.5\"}')", "t&&t()", "q0('d\\'Ivoire')", "g2('-300')"),
                scripts.subList(before, scripts.size()));
    }

    /**
     * Counts the log requests whose event is the game-resume key.
     */
    private static int resumes() {
        int n = 0;
        for (JsonObject o : GameServer.received(AdLogTags.LOG_ENDPOINT)) {
            if (EventLogger.eventKeyGameResume.equals(o.getAsJsonObject("yyfw").get("event").getAsString())) n++;
        }
        return n;
    }
}
