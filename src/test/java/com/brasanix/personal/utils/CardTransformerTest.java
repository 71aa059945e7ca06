/*
 * Checks the card pager's transformer by passing four views to transformPage at positions 0, 0.5,
 * -0.5 and 2, then reading back the scale and horizontal shift it set on each.
 */
package com.brasanix.personal.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The VIP centre's card pager: the centred card is full size, its neighbours shrink to 0.9. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardTransformerTest {

    @Test
    public void cardsShrinkLinearlyAwayFromTheCentreAndShiftTowardsIt() {
        CardTransformer transformer = new CardTransformer();
        View centre = new View(RuntimeEnvironment.getApplication());
        View right = new View(RuntimeEnvironment.getApplication());
        View left = new View(RuntimeEnvironment.getApplication());
        View farRight = new View(RuntimeEnvironment.getApplication());

        transformer.transformPage(centre, 0f);
        transformer.transformPage(right, 0.5f);
        transformer.transformPage(left, -0.5f);
        transformer.transformPage(farRight, 2f);

        assertEquals(1f, centre.getScaleX(), 1e-6);
        assertEquals(0f, centre.getTranslationX(), 1e-6);
        // Half a page off centre gives 0.95, halfway between 1 at the centre and 0.9 for a
        // neighbour.
        assertEquals(0.95f, right.getScaleY(), 1e-6);
        assertEquals(-1.9f, right.getTranslationX(), 1e-5);
        // The two half-page neighbours shift by the same 1.9 in opposite directions, each towards
        // the centre.
        assertEquals(1.9f, left.getTranslationX(), 1e-5);
        // A steady 0.1 per page would give 0.8 at position 2, so the expected 0.9 shows the shrink
        // stops there.
        assertEquals(0.9f, farRight.getScaleX(), 1e-6);
    }
}
