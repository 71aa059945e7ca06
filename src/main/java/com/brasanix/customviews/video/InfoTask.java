/*
 * Runnable that delivers one info event to the current JZ player: the video-rendering-start code
 * becomes onPrepared, and any other what/extra pair goes to onInfo unchanged.
 */
package com.brasanix.customviews.video;

import cn.jzvd.JZVideoPlayerManager;

class InfoTask implements Runnable {
    final IjkMediaInterface owner;
    final int what;
    final int extra;

    InfoTask(IjkMediaInterface owner, int what, int extra) {
        this.owner = owner;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            if (what == tv.danmaku.ijk.media.player.IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                JZVideoPlayerManager.getCurrentJzvd().onPrepared();
            } else {
                JZVideoPlayerManager.getCurrentJzvd().onInfo(what, extra);
            }
        }
    }
}
