package com.brasanix.customviews.video;

import cn.jzvd.u;

/**
 * Forwards the player's what and extra codes unchanged; does nothing when u.b() is null.
 */
class ErrorTask implements Runnable {
    final IjkMediaInterface owner;
    final int what;
    final int extra;

    ErrorTask(IjkMediaInterface owner, int i, int i1) {
        this.owner = owner;
        this.what = i;
        this.extra = i1;
    }

    @Override
    public void run() {
        if (u.b() != null) {
            u.b().a(what, extra);
        }
    }
}
