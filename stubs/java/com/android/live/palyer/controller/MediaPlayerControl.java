// Stand-in for the video player library the live part bundles (DKPlayer over ijkplayer, native, not served): what a controller may ask of the player.
package com.android.live.palyer.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferedPercentage();

    void setLock(boolean isLocked);
}
