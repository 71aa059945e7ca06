/*
 * Pauses auto-scroll while the user drags the banner and restarts it once the scroll state leaves
 * dragging. A null handler acts as the flag: startAutoScroll is called only when handler is null,
 * so after a drag the settling state restarts it once, and idle finds a handler already set.
 */
package com.brasanix.customviews.banner;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

class BannerScrollListener extends RecyclerView.OnScrollListener {
    final BaseBannerAdapter adapter;

    BannerScrollListener(BaseBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (adapter.handler != null)
                adapter.handler.removeCallbacks(adapter.autoScrollRunnable);
            adapter.handler = null;
        } else {
            if (adapter.handler == null)
                adapter.startAutoScroll();
        }
    }
}
