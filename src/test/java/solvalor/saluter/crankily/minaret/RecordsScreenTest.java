/*
 * Robolectric tests of the records screen and the SoundPlayer singleton. The first test stores one
 * amount record and starts HomeActivity from the intent that AppBootstrap.launchWebActivity sends.
 * It then checks the fixed texts, the single record row, music starting and stopping on pause, and
 * a sound effect after close. The second test checks that of two effects requested before any load
 * finishes, only the one whose load is reported plays. Both tests clear SoundPlayer.instance first
 * because the singleton is static and would otherwise carry a player over from an earlier test.
 */
package solvalor.saluter.crankily.minaret;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import fenvovo.AccountStatusStore;
import fenvovo.SoundPlayer;

import game.cointile.master.R;

import ixvenex.latrate.halved.BalanceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import wireless.AppBootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifiers fix the screen at 360 by 640 dp for every test here, so the layout does not
 * depend on the runner's default device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class RecordsScreenTest {

    /**
     * The cast throws ClassCastException if the id is not a TextView, and a NullPointerException
     * follows if the id is absent from root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 s in all, and idles the main looper between tries
     * so posted callbacks can run; returns false if playback never starts.
     */
    private static boolean musicPlaying() throws InterruptedException {
        // the music starts on a background thread
        for (int i = 0; i < 200; i++) {
            SoundPlayer player = SoundPlayer.getInstance();
            // mediaPlayer may still be null while the player is being set up, so it is checked
            // before isPlaying.
            if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
                return true;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return false;
    }

    @Test
    public void recordsScreenShowsTextsAndRecordsPlaysMusicAndCloses() throws Exception {
        SoundPlayer.instance = null;
        // Every media source reports a 60000 ms duration and no preparation delay, so the shadow
        // player can prepare and play without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The row maps these fields as follows: the string set as currency shows in tv_date,
        // symbol plus scale gives R$2500 in tv_amount, and value gives 500 coins in tv_value.
        BalanceInfo.Amount record = new BalanceInfo.Amount();
        record.setId(1);
        record.setValue(500);
        record.setScale(2500);
        record.setSymbol("R$");
        record.setCurrency("16/12/2026");
        AccountStatusStore.addAmount(record);

        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.launchWebActivity(app);
        // The start is only recorded by the shadow, so the test takes that intent and builds
        // HomeActivity from it itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // Drains work posted during setup so the texts and the list row are bound before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        // texts held under their own names show unchanged through ResourceLoader
        assertEquals("stringJ0", text(root, R.id.viewIdLowerQ0));
        assertEquals("stringLowerU1", text(root, R.id.viewIdLowerE0));
        assertEquals("stringLowerO2", text(root, R.id.viewIdLowerR));
        assertEquals("stringLowerW0", text(root, R.id.viewIdLowerZ0));
        assertEquals(1, screen.adapter.getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // depends on the idle above.
        View row = screen.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("16/12/2026", text(row, R.id.tv_date));
        assertEquals("R$2500", text(row, R.id.tv_amount));
        assertEquals("500 coins", text(row, R.id.tv_value));
        // Uses PurchaseScreenTest's shot helper to keep an image of this screen under the name
        // records.
        PurchaseScreenTest.shot(root, "records");

        assertTrue(musicPlaying());
        controller.pause();
        assertFalse(SoundPlayer.getInstance().mediaPlayer.isPlaying());

        screen.closeButton.performClick();
        assertTrue(screen.isFinishing());
        SoundPlayer player = SoundPlayer.getInstance();
        // SoundPool loads finish asynchronously, so the test reports the close sound as loaded
        // before it checks that the sound was played.
        shadowOf(player.soundPool).notifyResourceLoaded(R.raw.rawlowera, true);
        assertTrue(shadowOf(player.soundPool).wasResourcePlayed(R.raw.rawlowera));
    }

    @Test
    public void effectRequestedWhileAnotherLoadsStillPlaysItsOwnSound() {
        SoundPlayer.instance = null;
        SoundPlayer player = SoundPlayer.getInstance();
        player.playEffect(R.raw.sound_click);
        player.playEffect(R.raw.sound_back);
        // Only the click sound's load is reported, so the back sound must stay unplayed.
        shadowOf(player.soundPool).notifyResourceLoaded(R.raw.sound_click, true);
        assertTrue(shadowOf(player.soundPool).wasResourcePlayed(R.raw.sound_click));
        assertFalse(shadowOf(player.soundPool).wasResourcePlayed(R.raw.sound_back));
    }
}
