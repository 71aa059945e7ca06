/*
 * Runnable that turns an end-of-playback event into onAutoCompletion on the current JZ player, run
 * from the handler queue instead of inside the player callback.
 */
package com.brasanix.customviews.video;

import cn.jzvd.JZVideoPlayerManager;

/**
 * Posted from onCompletion; does nothing when getCurrentJzvd() returns null.
 */
class CompletionTask implements Runnable {
    final IjkMediaInterface owner;

    CompletionTask(IjkMediaInterface owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().onAutoCompletion();
        }
    }
}
