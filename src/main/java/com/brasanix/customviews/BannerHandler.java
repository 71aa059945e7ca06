/*
 * Drives a BannerView from posted messages. An arg1 of 1 moves one page to the right, an arg1 of 2
 * jumps back to the first page, and any other value does nothing.
 */
package com.brasanix.customviews;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BannerHandler extends Handler
{
    final BannerView banner;

    BannerHandler(BannerView bannerView)
    {
        super();
        this.banner = bannerView;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (msg.arg1 == 1)
        {
            banner.arrowScroll(View.FOCUS_RIGHT);
        }
        if (msg.arg1 == 2)
        {
            banner.setCurrentItem(0);
        }
    }
}
