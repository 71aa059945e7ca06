/*
 * Runnable that calls onSeekComplete on the current JZ player, run from JZMediaManager's handler
 * queue rather than inside the player callback.
 */
package com.brasanix.customviews.video;

import cn.jzvd.JZVideoPlayerManager;

/**
 * Posted from onSeekComplete; skipped when getCurrentJzvd() returns null.
 */
class SeekCompleteTask implements Runnable {
    final IjkMediaInterface owner;

    SeekCompleteTask(IjkMediaInterface owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().onSeekComplete();
        }
    }
}
