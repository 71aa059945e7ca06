package com.brasanix.customviews.bannerview;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class BannerSmoothScroller extends LinearSmoothScroller {
    final BannerLayoutManager layoutManager;

    BannerSmoothScroller(BannerLayoutManager manager, Context context) {
        super(context);
        this.layoutManager = manager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. For example, 150 at 480 dpi gives about 0.31 ms, so 1080 px
        // takes about 338 ms.
        return layoutManager.scrollSpeed / (float) displayMetrics.densityDpi;
    }
}
