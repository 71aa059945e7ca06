/*
 * Sizes the lucky-draw board once, just before it is first drawn: the background becomes a square
 * of screenWidth minus two cellPaddings, and each cell becomes a square of cellWidth. Both then
 * get their background drawables.
 */
package com.brasanix.personal.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import com.brasanix.personal.R;

class LuckyDrawPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final LuckyDrawActivity activity;

    LuckyDrawPreDrawListener(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first, so the sizing runs on the first pre-draw pass only.
        this.activity.luckyBackground.getViewTreeObserver().removeOnPreDrawListener(this);
        // For example, a screenWidth of 1080 and a cellPadding of 20 give a 1040 by 1040
        // background.
        this.activity.luckyBackground.getLayoutParams().width = this.activity.screenWidth - (this.activity.cellPadding * 2);
        this.activity.luckyBackground.getLayoutParams().height = this.activity.screenWidth - (this.activity.cellPadding * 2);
        this.activity.luckyBackground.setBackgroundResource(R.drawable.lucky_draw_bg);
        for (int i = 0; i < this.activity.cellViews.size(); i++) {
            View view = this.activity.cellViews.get(i);
            view.getLayoutParams().width = this.activity.cellWidth;
            view.getLayoutParams().height = this.activity.cellWidth;
            view.setBackgroundResource(R.drawable.lucky_draw_bg_n);
        }
        // Returning true lets this frame go on drawing.
        return true;
    }
}
