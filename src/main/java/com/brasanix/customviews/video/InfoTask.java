package com.brasanix.customviews.video;

import cn.jzvd.u;

class InfoTask implements Runnable {
    final IjkMediaInterface owner;
    final int what;
    final int extra;

    InfoTask(IjkMediaInterface owner, int i, int i1) {
        this.owner = owner;
        this.what = i;
        this.extra = i1;
    }

    @Override
    public void run() {
        if (u.b() != null) {
            // The rendering-start code is routed to the same call PauseTask makes. Every other
            // info code is forwarded with its extra.
            if (what == tv.danmaku.ijk.media.player.IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                u.b().p();
            } else {
                u.b().b(what, extra);
            }
        }
    }
}
