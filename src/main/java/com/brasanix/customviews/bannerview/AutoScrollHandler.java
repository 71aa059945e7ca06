/*
 * Drives the banner's timed behaviour on the main thread. Message 1 advances the pager one item
 * and reposts itself every 3500 ms while an adapter is set and both isPlaying and canAutoPlay are
 * true. Message 2 jumps without animation to realPosition + 3.
 */
package com.brasanix.customviews.bannerview;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {
    final BannerPager pager;

    AutoScrollHandler(BannerPager bannerPager) {
        pager = bannerPager;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 1:
                //自动轮播到下一页，并安排下一次轮播
                if(pager.bannerAdapter != null && pager.isPlaying && pager.canAutoPlay) {
                    if(pager.bannerAdapter.getItemCount() > 1) {
                        BannerPager bannerPager = pager;
                        bannerPager.smoothScrollToPosition(bannerPager.currentPosition + 1);
                    }

                    // The repost happens even with a single item, so the loop keeps running until
                    // one of the three checks fails.
                    pager.handler.sendEmptyMessageDelayed(1, 3500L);
                }
                break;
            case 2:
                //无动画跳回到对应的靠前位置
                int position = pager.realPosition + 3;
                pager.scrollToPosition(position);
                pager.currentPosition = position;
        }

    }
}
