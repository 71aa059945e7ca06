/*
 * Animator update listener that moves the pager's view in a straight line. The animated value is
 * the raw x, and y is set the same fraction of the way from downRawY to endValue; reaching
 * downRawX resets the touch origin and touchState.
 */
package com.brasanix.customviews.video;

import android.animation.ValueAnimator;

class ZoomInListener implements ValueAnimator.AnimatorUpdateListener {
    final ScaleViewPager pager;
    final float startValue;
    final float endValue;

    ZoomInListener(ScaleViewPager pager, float startValue, float endValue) {
        this.pager = pager;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float curentRawX = (Float) valueAnimator.getAnimatedValue();
        // E.g. downRawX 100, startValue 300, downRawY 200, endValue 500: x 200 gives fraction 0.5
        // and y 350, and x 100 gives y 200.
        float fraction = (curentRawX - pager.downRawX) / (startValue - pager.downRawX);
        float currentRawY = fraction * (endValue - pager.downRawY) + pager.downRawY;
        pager.moveView(curentRawX, currentRawY);
        if (curentRawX == pager.downRawX) {
            pager.downRawY = 0;
            pager.downRawX = 0;
            pager.touchState = 0;
        }
    }
}
