/*
 * Interpolator that maps animation progress through (t-1)^5 + 1, so motion starts fast and eases
 * into the end.
 */
package com.brasanix.customviews.viewpager;

import android.view.animation.Interpolator;

final class EaseOutQuinticInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        // Shifting by one gives 0 at t=0 and 1 at t=1; t=0.5 gives (-0.5)^5 + 1 = 0.96875.
        t -= 1.0f;
        return t * t * t * t * t + 1;
    }

}
