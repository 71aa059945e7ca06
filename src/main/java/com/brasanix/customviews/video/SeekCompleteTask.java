package com.brasanix.customviews.video;

import cn.jzvd.u;

/**
 * Posted from onSeekComplete; skipped when u.b() returns null.
 */
class SeekCompleteTask implements Runnable {
    final IjkMediaInterface owner;

    SeekCompleteTask(IjkMediaInterface owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (u.b() != null) {
            u.b().q();
        }
    }
}
