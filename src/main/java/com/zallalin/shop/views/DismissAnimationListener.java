/*
 * Animation listener that dismisses the given BasePopWindow once its animation ends. It ignores
 * start and repeat events.
 */
package com.zallalin.shop.views;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {
    final BasePopWindow popWindow;

    DismissAnimationListener(BasePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Dismissing only at the end lets the closing animation play out fully before the window
        // disappears.
        popWindow.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
