package com.zallalin.shop.activity;

import static org.junit.Assert.assertTrue;

import com.zallalin.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flash-sale screen's close button finishes it. */
@RunWith(RobolectricTestRunner.class)
public class SecondsKillActivityTest {
    @Test
    public void closeFinishesTheScreen() {
        SecondsKillActivity activity = Robolectric.buildActivity(SecondsKillActivity.class).setup().get();
        activity.findViewById(R.id.seconds_kill_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
