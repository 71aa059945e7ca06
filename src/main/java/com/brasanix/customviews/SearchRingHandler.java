/*
 * Animates a SearchRingView. While the ring is running, each message queues the next one 60 ms
 * later and redraws, so frames repeat until running becomes false.
 */
package com.brasanix.customviews;

import android.os.Handler;
import android.os.Message;

class SearchRingHandler extends Handler
{
    final SearchRingView ring;

    SearchRingHandler(SearchRingView searchRingView)
    {
        super();
        this.ring = searchRingView;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        if (ring.running)
        {
            ring.handler.sendMessageDelayed(ring.handler.obtainMessage(), 60L);
            ring.invalidate(); //不断重绘
        }
    }
}
