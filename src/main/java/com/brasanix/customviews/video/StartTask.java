package com.brasanix.customviews.video;

import cn.jzvd.u;

/**
 * Posted after every video size change; skipped when u.b() is null.
 */
class StartTask implements Runnable {
    final IjkMediaInterface owner;

    StartTask(IjkMediaInterface owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (u.b() != null) {
            u.b().y();
        }
    }
}
