package com.brasanix.customviews.video;

import cn.jzvd.u;

/**
 * Forwards the buffering percentage unchanged; skipped when u.b() returns null.
 */
class BufferTask implements Runnable {
    final IjkMediaInterface owner;
    final int percent;

    BufferTask(IjkMediaInterface owner, int i) {
        this.owner = owner;
        this.percent = i;
    }

    @Override
    public void run() {
        if (u.b() != null) {
            u.b().setBufferProgress(percent);
        }
    }
}
