package com.brasanix.customviews.video;

import cn.jzvd.JZVideoPlayerManager;

/**
 * Posted from onPrepared for mp3 sources; skipped when getCurrentJzvd() is null.
 */
class PauseTask implements Runnable {
    final IjkMediaInterface owner;

    PauseTask(IjkMediaInterface owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().onPrepared();
        }
    }
}
