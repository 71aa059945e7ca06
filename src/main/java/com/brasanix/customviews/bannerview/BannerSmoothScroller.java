package com.brasanix.customviews.bannerview;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

class BannerSmoothScroller extends LinearSmoothScroller {
    final BannerLayoutManager layoutManager;
    final int densityDpi;

    BannerSmoothScroller(BannerLayoutManager manager, Context context) {
        super(context);
        this.layoutManager = manager;
        this.densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        // Milliseconds per pixel is scrollSpeed / densityDpi. For example, 150 at 480 dpi gives
        // about 0.31 ms, so 1080 px takes about 338 ms. Worked out here rather than in
        // calculateSpeedPerPixel, which the super constructor calls before layoutManager is set.
        return (int) Math.ceil(Math.abs(dx) * (layoutManager.scrollSpeed / (float) densityDpi));
    }
}
