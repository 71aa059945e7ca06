/*
 * Before each draw, stores the view's measured height and width in its fields. On a pass where the
 * view has no children, it builds one tab view per name. Returning true lets the draw go ahead,
 * and this listener does not remove itself.
 */
package com.brasanix.customviews;

import android.view.ViewTreeObserver;

class TopTabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final TopTabLayoutView view;

    TopTabPreDrawListener(TopTabLayoutView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.itemHeight = view.getMeasuredHeight();
        view.containerWidth = view.getMeasuredWidth();
        if (view.getChildCount() == 0 && view.names != null) {
            for (int i = 0; i < view.names.length; i++) {
                view.addView(view.createTabView(i, view.names[i], view.names.length));
            }
        }
        return true;
    }
}
