/*
 * Runnable that carries one buffering percentage to the current JZ video player, created by
 * IjkMediaInterface.onBufferingUpdate and run from JZMediaManager's mainThreadHandler queue.
 */
package com.brasanix.customviews.video;

import cn.jzvd.JZVideoPlayerManager;

/**
 * Forwards the buffering percentage unchanged; skipped when getCurrentJzvd() returns null.
 */
class BufferTask implements Runnable {
    final IjkMediaInterface owner;
    final int percent;

    BufferTask(IjkMediaInterface owner, int percent) {
        this.owner = owner;
        this.percent = percent;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().setBufferProgress(percent);
        }
    }
}
