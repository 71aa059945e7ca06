/*
 * Linear layout for the banner that replaces the stock smooth scroll with BannerSmoothScroller. As
 * a result, programmatic page changes, such as auto-scroll, move at that scroller's slower fixed
 * speed.
 */
package com.brasanix.customviews.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class BannerLayoutManager extends LinearLayoutManager {

    final BaseBannerAdapter adapter;

    BannerLayoutManager(BaseBannerAdapter adapter, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.adapter = adapter;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // 自定义滑动速度的LinearSmoothScroller
        BannerSmoothScroller smoothScroller = new BannerSmoothScroller(this, recyclerView.getContext());
        // Only the target position is given; the scroller works out the distance itself while it
        // runs.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
