/*
 * Smooth scroller used by BannerSnapHelper: once the target view is laid out, it asks the helper
 * for the remaining distance to the snap point and animates it with deceleration.
 */
package com.brasanix.customviews.bannerview;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

class SnapSmoothScroller extends LinearSmoothScroller {
    final BannerSnapHelper snapHelper;

    SnapSmoothScroller(BannerSnapHelper helper, Context context) {
        super(context);
        this.snapHelper = helper;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 480 dpi this gives about 0.21 ms per pixel.
        return 100.0F / (float)displayMetrics.densityDpi;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        int[] distances = this.snapHelper.calculateDistanceToFinalSnap(this.snapHelper.recyclerView.getLayoutManager(), targetView);
        int dx = distances[0];
        int dy = distances[1];
        int time = this.calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        // A target already in place gives time 0, so the action is left unchanged instead of being
        // updated with a zero-length move.
        if(time > 0) {
            action.update(dx, dy, time, this.mDecelerateInterpolator);
        }

    }
}
