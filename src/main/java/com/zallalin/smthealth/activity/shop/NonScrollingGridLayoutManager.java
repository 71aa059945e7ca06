/*
 * Grid layout manager that always refuses vertical scrolling. A RecyclerView using it does not
 * scroll vertically, and its outer container does the scrolling.
 */
package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NonScrollingGridLayoutManager extends GridLayoutManager {
    final PayCompletedActivity activity;

    NonScrollingGridLayoutManager(PayCompletedActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
