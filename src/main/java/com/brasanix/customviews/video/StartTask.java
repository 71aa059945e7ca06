package com.brasanix.customviews.video;

import cn.jzvd.JZVideoPlayerManager;

/**
 * Posted after every video size change; skipped when getCurrentJzvd() is null.
 */
class StartTask implements Runnable {
    final IjkMediaInterface owner;

    StartTask(IjkMediaInterface owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().onVideoSizeChanged();
        }
    }
}
