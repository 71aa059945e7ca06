/*
 * Drives ClickThrottle.allowClick against Robolectric's shadowed system clock, so the spacing
 * between taps is set exactly by advanceBy rather than by real time.
 */
package com.brasanix.tools.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The double-tap guard behind every ControlledClickListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickThrottleTest {

    @Before
    public void forgetEarlierTaps() {
        // Clears app state kept from earlier tests, so an old tap time can't drop the first tap
        // here.
        StandInServer.forgetAppState();
    }

    @Test
    public void aSecondTapWithinHalfASecondIsDropped() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertTrue(ClickThrottle.allowClick());

        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // Only 300 ms after the accepted tap, inside the 500 ms window, so this tap is refused.
        assertFalse(ClickThrottle.allowClick());

        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // Now 800 ms after the last accepted tap, so this tap passes again.
        assertTrue(ClickThrottle.allowClick());
    }
}
