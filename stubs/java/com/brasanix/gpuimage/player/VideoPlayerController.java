// Stand-in for the video player controller (a player is not rebuilt here): it plays nothing; it keeps its source and state
// (1 prepared or stopped, 2 playing, 3 paused) and tells its listeners.
package com.brasanix.gpuimage.player;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayerController {
    private static final int STATE_IDLE = 0, STATE_PREPARED = 1, STATE_PLAYING = 2, STATE_PAUSED = 3;
    private String sourcePath;
    private int state = STATE_IDLE;
    private final List<VideoPlayerControllerListener> listeners = new ArrayList<>();

    public void setSourFilePath(String path) {
        sourcePath = path;
    }

    /** A source is taken when it is a readable file. */
    public boolean isSupportedFormat() {
        return sourcePath != null && new File(sourcePath).canRead();
    }

    public void prepare() throws IOException {
        if (!isSupportedFormat()) throw new IOException("cannot read " + sourcePath);
        state = STATE_PREPARED;
        for (VideoPlayerControllerListener l : listeners) {
            l.videoPlayerFileLoaded();
            l.videoPlayerPrepared();
        }
    }

    public void play() {
        if (state == STATE_IDLE) return;
        state = STATE_PLAYING;
        for (VideoPlayerControllerListener l : listeners) l.videoPlayerStatusStarted();
    }

    public void pause() {
        if (state != STATE_PLAYING) return;
        state = STATE_PAUSED;
        for (VideoPlayerControllerListener l : listeners) l.videoPlayerStatusPaused();
    }

    public void stop() {
        if (state == STATE_IDLE) return;
        state = STATE_PREPARED;
        for (VideoPlayerControllerListener l : listeners) l.videoPlayerStatusEnd();
    }

    public int getState() {
        return state;
    }

    public void onResume() {
    }

    public void onDestroy() {
        state = STATE_IDLE;
        listeners.clear();
    }

    public void addVideoListener(VideoPlayerControllerListener listener) {
        listeners.add(listener);
    }

    public interface VideoPlayerControllerListener {
        void videoPlayerPrepared();

        void videoPlayerStatusStarted();

        void videoPlayerStatusPaused();

        void videoPlayerStatusEnd();

        void videoPlayerFileLoaded();

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }
}
