package com.brasanix.customviews.video;

import cn.jzvd.JZVideoPlayerManager;

/**
 * Forwards the player's what and extra codes unchanged; does nothing when getCurrentJzvd() is null.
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
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().onError(what, extra);
        }
    }
}
