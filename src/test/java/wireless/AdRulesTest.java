package wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import ads.RewardedAdWrapper;
import adpolicy.AdLoadPolicy;
import constants.AdEventTypes;
import constants.AdLogTags;
import core.AdCallback;
import dalnonor.AdAdapterBase;
import listeners.AdLoadListener;
import quavenia.EventParams;
import quavenia.PriceQuote;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/**
 * The rules the ad flow rests on: which ready ad AdManager shows, and how the load policy holds
 * back the loads of an adapter after failures.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private static final String MAIN = AdLogTags.PRIMARY_AD, BACKUP = AdLogTags.FALLBACK_AD;
    private static final String BID = AdLogTags.KWAI_AD, DIRECT = AdLogTags.KWAI_SECONDARY_AD;

    @After
    public void tearDown() {
        GameServer.stop();
    }

    @Test
    public void selectBestAdTakesTheHighestReadyEcpmAndTellsEachKwaiAdItsBid() throws Exception {
        AdManager manager = new AdManager();
        Slot main = put(manager, MAIN, true, 2.0, "u-main");
        put(manager, BACKUP, true, 3.0, "u-backup");
        Slot bid = put(manager, BID, true, 3.0, "u-bid");
        Slot direct = put(manager, DIRECT, false, 9.0, "u-direct");
        // a tie keeps the earlier key; a not-ready ad never wins, whatever its price
        PriceQuote best = manager.selectBestAd(MAIN, BACKUP, BID, DIRECT);
        assertEquals(BACKUP, best.getLabel());
        assertEquals(3.0, best.amount, 0);
        assertEquals(Boolean.FALSE, bid.won);
        assertNull(direct.won);
        // a ready ad without a unit id never wins either
        put(manager, MAIN, true, 8.0, "");
        direct = put(manager, DIRECT, true, 4.0, "u-direct");
        assertEquals(DIRECT, manager.selectBestAd(MAIN, BACKUP, BID, DIRECT).getLabel());
        assertEquals(Boolean.TRUE, direct.won);
        assertEquals(Boolean.FALSE, bid.won);
        // nothing ready: no key, and each ready Kwai ad hears it lost
        assertEquals("", manager.selectBestAd(MAIN).getLabel());
        assertEquals(Boolean.FALSE, direct.won);
    }

    @Test
    public void failedLoadsBackOffAndTenInARowStopLoadsForHalfAnHour() throws Throwable {
        GameServer.start();
        GameServer.clear();
        EventParams placement = placement("unit-backoff");
        RewardedAdWrapper ad = new RewardedAdWrapper(MAIN, placement);
        AdLoadListener policy = new AdLoadListener(placement);
        ad.setLoadPolicy(policy);
        // the SDK reports a failed load: the reload waits 1 s instead of looping at once
        ad.createRewardListener().onAdLoadFailed("unit-backoff", new MaxError(204, "no fill"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(ad.isReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(ad.isReady());
        assertEquals(0, policy.getLoadDelay());
        // the failure reached the server as its ad event and its log event
        AdFlowTest.waitFor(() -> AdFlowTest.logs(EventLogger.loadFailedEvent).size() == 1
                && AdFlowTest.events(AdEventTypes.AD_REQUEST).stream().anyMatch(e -> AdFlowTest.field(e, "uvdhsx").contains("no fill")), false);
        // each further failure doubles the wait, up to 60 s
        long[] delays = {1, 2, 4, 8, 16, 32, 60, 60, 60};
        for (long seconds : delays) {
            policy.onLoadFailed("unit-backoff", "{}");
            assertEquals(seconds * 1000, policy.getLoadDelay());
            assertFalse(policy.isAlwaysRefuseLoad());
        }
        policy.onLoadFailed("unit-backoff", "{}");
        assertTrue(policy.isAlwaysRefuseLoad());
        // a refused adapter does not load, not even later, until the half hour is over
        RewardedAdWrapper refused = new RewardedAdWrapper(BACKUP, placement("unit-refused"));
        refused.setLoadPolicy(policy);
        refused.loadAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertFalse(refused.isReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        refused.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isReady());
    }

    @Test
    public void clickReachesServerAsAdEventAndLogEvent() throws Throwable {
        GameServer.start();
        GameServer.clear();
        RewardedAdWrapper ad = new RewardedAdWrapper(MAIN, placement("unit-click"));
        // the SDK reports a click on the showing ad
        ad.createRewardListener().onAdClicked(new MaxAd("unit-click", 0.002));
        AdFlowTest.waitFor(() -> AdFlowTest.logs(EventLogger.clickEvent).size() == 1
                && AdFlowTest.events(AdEventTypes.AD_CLICK).size() == 1, false);
        assertEquals("unit-click", AdFlowTest.field(AdFlowTest.events(AdEventTypes.AD_CLICK).get(0), "nnwt"));
    }

    private static EventParams placement(String unit) {
        EventParams placement = new EventParams();
        placement.setAdUnitId(unit);
        placement.setLabel(unit);
        return placement;
    }

    private static Slot put(AdManager manager, String key, boolean ready, double ecpm, String unit) {
        Slot slot = new Slot(ready, ecpm, unit);
        manager.ads.put(key, new AtomicReference<>(slot));
        return slot;
    }

    /** An ad slot with a fixed state; it keeps the last bid result it was told. */
    private static class Slot extends AdAdapterBase {
        final boolean ready;
        final double ecpm;
        final String unit;
        Boolean won;

        Slot(boolean ready, double ecpm, String unit) {
            this.ready = ready;
            this.ecpm = ecpm;
            this.unit = unit;
        }

        @Override public void notifyBidResult(boolean isWin) { won = isWin; }
        @Override public boolean isReady() { return ready; }
        @Override public double getPrice() { return ecpm; }
        @Override public String getAdUnitId() { return unit; }
        @Override public boolean show(int position) { return false; }
        @Override public void loadAd() { }
        @Override public void setListener(AdCallback listener) { }
        @Override public void setLoadPolicy(AdLoadPolicy loadPolicy) { }
        @Override public AdLoadPolicy getLoadPolicy() { return null; }
    }
}
