// Stand-in for the video player library the live part bundles (DKPlayer, not served): told when the player's state changes.
package com.android.live.palyer.listener;

public interface OnVideoViewStateChangeListener {
    /** The screen mode: normal, full screen or tiny. */
    void onPlayerStateChanged(int playerState);

    /** The play state: 0 idle ... 3 playing, 4 paused (as BaseVideoController.setPlayState). */
    void onPlayStateChanged(int playState);
}
