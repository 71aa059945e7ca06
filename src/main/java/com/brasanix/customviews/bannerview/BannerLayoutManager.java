/*
 * Horizontal LinearLayoutManager for the banner. It stretches each item to fill the RecyclerView
 * and runs programmatic smooth scrolls through BannerSmoothScroller, which reads scrollSpeed from
 * this manager to time them. Item prefetch is turned off in every constructor.
 */
package com.brasanix.customviews.bannerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class BannerLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds per pixel are scrollSpeed / densityDpi; the default 75 at 480 dpi is about 0.16
     * ms per pixel.
     */
    float scrollSpeed = 75;

    public BannerLayoutManager(Context context) {
        this(context, HORIZONTAL, false);
        this.setItemPrefetchEnabled(false);
    }

    public BannerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.setItemPrefetchEnabled(false);

    }

    public BannerLayoutManager(Context context, int orientation, float scrollSpeed) {
        this(context, orientation, false, scrollSpeed);
        this.setItemPrefetchEnabled(false);

    }

    public BannerLayoutManager(Context context, int orientation, boolean reverseLayout, float scrollSpeed) {
        super(context, orientation, reverseLayout);
        // A value of 10 or less keeps the default of 75.
        if (scrollSpeed > 10) {//只有大于10的速度值才会生效
            this.scrollSpeed = scrollSpeed;
        }
        this.setItemPrefetchEnabled(false);

    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // MATCH_PARENT in both directions makes each page fill the view, so one page shows at a
        // time.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each call; position is an adapter position.
        BannerSmoothScroller smoothScroller = new BannerSmoothScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
