package fenvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Time is simulated by moving the guards' public timestamps back instead of sleeping. */
public class ClickGuardTest {

    /** First tap passes, a second within 2 s is blocked without moving the window, one after it passes. */
    @Test
    public void repeatedClickIsBlockedWithinItsWindow() {
        ClickGuard.lastClickTime = 0;
        assertFalse(ClickGuard.isRepeatedClick());
        long accepted = ClickGuard.lastClickTime;
        assertTrue(ClickGuard.isRepeatedClick());
        assertEquals(accepted, ClickGuard.lastClickTime);

        ClickGuard.lastClickTime = System.currentTimeMillis() - ClickGuard.clickIntervalMs - 1;
        assertFalse(ClickGuard.isRepeatedClick());
        assertTrue(ClickGuard.isRepeatedClick());
    }

    /** The burst guard keeps its own timestamp and 600 ms window. */
    @Test
    public void rapidBurstUsesItsOwnTimestamp() {
        ClickGuard.lastClickTime = 0;
        ClickGuard.lastBurstTime = 0;
        assertFalse(ClickGuard.isRepeatedClick());
        assertFalse(ClickGuard.isRapidBurst());
        assertTrue(ClickGuard.isRapidBurst());

        ClickGuard.lastBurstTime = System.currentTimeMillis() - ClickGuard.burstIntervalMs - 1;
        assertFalse(ClickGuard.isRapidBurst());
        assertTrue(ClickGuard.isRepeatedClick());
    }
}
