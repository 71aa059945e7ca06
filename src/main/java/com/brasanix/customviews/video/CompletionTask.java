package com.brasanix.customviews.video;

import cn.jzvd.u;

/**
 * Posted from onCompletion; does nothing when u.b() returns null.
 */
class CompletionTask implements Runnable {
    final IjkMediaInterface owner;

    CompletionTask(IjkMediaInterface owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (u.b() != null) {
            u.b().n();
        }
    }
}
