/*
 * Snap helper for BannerPager. After each snap it stores the adapter position and its mapped real
 * position on the pager. When the position is near either end, it schedules a jump back, and it
 * reports the real position to every registered page listener.
 */
package com.brasanix.customviews.bannerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Iterator;

class SnapPageSelector extends BannerSnapHelper {
    final BannerPager pager;

    SnapPageSelector(BannerPager bannerPager, RecyclerView recyclerView) {
        super(recyclerView);
        this.pager = bannerPager;
    }

    @Override
    protected void onSnapped(View view) {
        // A pending jump is cancelled first, so only one scheduled from the latest snap can run.
        pager.handler.removeMessages(2);
        if(pager.bannerAdapter == null) {
            return;
        }

        int pagerSize = pager.bannerAdapter.getItemCount();
        // With fewer than two items, nothing is recorded or reported.
        if(pagerSize < 2) {
            return;
        }

        pager.currentPosition = pager.getChildAdapterPosition(view);
        pager.realPosition = pager.bannerAdapter.getRealPosition(pager.currentPosition);
        //靠近两端时延迟重置位置
        if(pager.currentPosition > 3) {
            if(pager.currentPosition >= pagerSize + 7) {
                pager.handler.sendEmptyMessageDelayed(2, 1000L);
            }
        } else {
            pager.handler.sendEmptyMessageDelayed(2, 1000L);
        }

        if(pager.onPageSelectedListeners != null) {
            Iterator iterator = pager.onPageSelectedListeners.iterator();

            while(iterator.hasNext()) {
                BannerPager.OnPageSelectedListener listener = (BannerPager.OnPageSelectedListener)iterator.next();
                listener.onPageSelected(pager.realPosition);
            }
        }
    }
}
