package com.brasanix.customviews.video;

import cn.jzvd.u;

/**
 * Posted from onPrepared for mp3 sources; skipped when u.b() is null.
 */
class PauseTask implements Runnable {
    final IjkMediaInterface owner;

    PauseTask(IjkMediaInterface owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (u.b() != null) {
            u.b().p();
        }
    }
}
