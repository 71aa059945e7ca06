package com.brasanix.customviews.video;

import cn.jzvd.JZVideoPlayerManager;

/**
 * Forwards the player's what and extra codes unchanged; does nothing when getCurrentJzvd() is null.
 */
class ErrorTask implements Runnable {
    final IjkMediaInterface owner;
    final int what;
    final int extra;

    ErrorTask(IjkMediaInterface owner, int what, int extra) {
        this.owner = owner;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().onError(what, extra);
        }
    }
}
