/*
 * Records each fling's snap target as the adapter's currentPosition so that auto-scroll continues
 * from the page the user flung to.
 */
package com.brasanix.customviews.banner;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

//整页吸附,定位目标页时通知页码变化
class BannerSnapHelper extends PagerSnapHelper {
    final BaseBannerAdapter adapter;

    BannerSnapHelper(BaseBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        adapter.currentPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (adapter.pageChangeListener != null) {
            // Adapter positions run on endlessly, so the modulo gives the real item. For example,
            // position 7 with 3 items is index 1, reported as page 2.
            int index = adapter.currentPosition % adapter.items.size();
            adapter.pageChangeListener.onPageChanged(adapter.items.size(), index + 1);
        }
        return adapter.currentPosition;
    }
}
