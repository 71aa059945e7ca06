/*
 * Feeds each animated float into the TagView's shadowRadius, truncated to int. It then redraws
 * only the strip that holds the pulse: the left maxPulseRadius pixels when direction is "right",
 * otherwise the same width at the right edge.
 */
package com.brasanix.customviews;

import android.animation.ValueAnimator;

class TagViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final TagView view;

    TagViewUpdateListener(TagView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast fails.
        float val = (float) animation.getAnimatedValue();
        view.shadowRadius = ((int) val);
        if (view.direction.equals("right")) {
            view.invalidate(0, 0, view.maxPulseRadius, view.viewHeight);
        } else {
            view.invalidate(view.viewWidth - view.maxPulseRadius, 0, view.viewWidth, view.viewHeight);
        }
    }
}
