package com.brasanix.customviews;

import android.view.ViewTreeObserver;

class TopTabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final TopTabLayoutView view;

    TopTabPreDrawListener(TopTabLayoutView view) {
        this.view = view;
    }

    /**
     * Runs before every frame. Sizes are refreshed each time, but tabs are built only while there
     * are no children and titles are set.
     */
    @Override
    public boolean onPreDraw() {
        view.measuredHeight = view.getMeasuredHeight();
        view.measuredWidth = view.getMeasuredWidth();
        if (view.getChildCount() == 0 && view.tabTitles != null) {
            for (int i = 0; i < view.tabTitles.length; i++) {
                view.addView(view.createTabView(i, view.tabTitles[i], view.tabTitles.length));
            }
        }
        // Returning true lets the frame draw.
        return true;
    }
}
