/*
 * Slows the banner's smooth scroll to a fixed 150 milliseconds per inch of travel, whatever the
 * screen density.
 */
package com.brasanix.customviews.banner;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

//重写一个smoothscroller  就是把速度改慢了点
class BannerSmoothScroller extends LinearSmoothScroller {
    final BannerLayoutManager layoutManager;

    BannerSmoothScroller(BannerLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    /**
     * Returns milliseconds per pixel. At 480 dpi, 150 / 480 = 0.3125 ms, so crossing a 1080 px
     * page takes about 337 ms at that rate.
     */
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 每个像素的滑动时间
        return 150f / displayMetrics.densityDpi;
    }
}
