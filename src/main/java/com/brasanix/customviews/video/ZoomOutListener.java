/*
 * Mirror of ZoomInListener with the axes swapped. The animated value is the raw y, x follows at
 * the same fraction toward endValue, and reaching downRawY resets the touch origin and touchState.
 */
package com.brasanix.customviews.video;

import android.animation.ValueAnimator;

class ZoomOutListener implements ValueAnimator.AnimatorUpdateListener {
    final ScaleViewPager pager;
    final float startValue;
    final float endValue;

    ZoomOutListener(ScaleViewPager pager, float startValue, float endValue) {
        this.pager = pager;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float curentRawY = (Float) valueAnimator.getAnimatedValue();
        // E.g. downRawY 200, startValue 600, downRawX 50, endValue 250: y 400 gives fraction 0.5
        // and x 150, and y 200 gives x 50.
        float fraction = (curentRawY - pager.downRawY) / (startValue - pager.downRawY);
        float currentRawX = fraction * (endValue - pager.downRawX) + pager.downRawX;
        pager.moveView(currentRawX, curentRawY);
        if (curentRawY == pager.downRawY) {
            pager.downRawY = 0;
            pager.downRawX = 0;
            pager.touchState = 0;
        }
    }
}
