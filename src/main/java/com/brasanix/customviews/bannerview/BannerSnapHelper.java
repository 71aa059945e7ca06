package com.brasanix.customviews.bannerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Snaps the banner one page at a time and tells onSnapped which page it settled on.
 */
abstract class BannerSnapHelper extends PagerSnapHelper {
    final RecyclerView recyclerView;

    BannerSnapHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new SnapOnScrollListener(this));
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        return new SnapSmoothScroller(this, recyclerView.getContext());
    }

    /** Scrolls to the page nearest the centre if it is off by some pixels, then reports it. */
    void snapToTargetExistingView() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance[0] != 0 || distance[1] != 0) {
            recyclerView.smoothScrollBy(distance[0], distance[1]);
        } else {
            onSnapped(snapView);
        }
    }

    protected abstract void onSnapped(@NonNull View view);
}
