/*
 * Triggers a snap once scrolling comes to rest. onScrolled records any nonzero movement, and when
 * the state changes to SCROLL_STATE_IDLE the helper snaps to the nearest existing view.
 */
package com.brasanix.customviews.bannerview;

import android.support.v7.widget.RecyclerView;

class SnapOnScrollListener extends RecyclerView.OnScrollListener {
    final BannerSnapHelper snapHelper;
    boolean hasScrolled = false;

    SnapOnScrollListener(BannerSnapHelper helper) {
        this.snapHelper = helper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The flag is cleared before snapping, so the next snap needs fresh movement.
        if(newState == RecyclerView.SCROLL_STATE_IDLE && this.hasScrolled) {
            this.hasScrolled = false;
            this.snapHelper.snapToTargetExistingView();
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // An idle state with no movement since the last snap, such as a tap without a drag, causes
        // no further snap.
        if(dx != 0 || dy != 0) {
            this.hasScrolled = true;
        }

    }
}
