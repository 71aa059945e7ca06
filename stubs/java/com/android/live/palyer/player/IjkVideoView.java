// Stand-in for the video player library the live part bundles (DKPlayer over ijkplayer, native, not served): the player view. No decoder runs here: start() leaves it preparing, and pause, resume and release move it through the player's states so the controller shows them.
package com.android.live.palyer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.live.palyer.controller.BaseVideoController;
import com.android.live.palyer.controller.MediaPlayerControl;
import com.android.live.palyer.listener.OnVideoViewStateChangeListener;

public class IjkVideoView extends FrameLayout implements MediaPlayerControl {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private BaseVideoController controller;
    private String url;
    private int screenScale;
    private boolean looping;
    private boolean locked;
    private int state = STATE_IDLE;
    private int stateBeforePause = STATE_IDLE;
    private final java.util.List<OnVideoViewStateChangeListener> stateListeners = new java.util.ArrayList<>();

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(state);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void start() {
        if (url == null || url.isEmpty()) return;
        setState(stateBeforePause == STATE_PLAYING ? STATE_PLAYING : STATE_PREPARING);
    }

    @Override
    public void pause() {
        if (state == STATE_IDLE) return;
        stateBeforePause = state;
        setState(STATE_PAUSED);
    }

    public void resume() {
        if (state == STATE_PAUSED) setState(stateBeforePause);
    }

    public void release() {
        stateBeforePause = STATE_IDLE;
        setState(STATE_IDLE);
    }

    public int getCurrentPlayState() {
        return state;
    }

    private void setState(int newState) {
        state = newState;
        if (controller != null) controller.setPlayState(newState);
        for (OnVideoViewStateChangeListener listener : stateListeners) listener.onPlayStateChanged(newState);
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        stateListeners.add(listener);
    }

    /** Back leaves full screen first; there is no full screen here, so back is never used up. */
    public boolean onBackPressed() {
        return false;
    }

    /** The video's width and height; nothing is decoded here, so both are 0. */
    public int[] getVideoSize() {
        return new int[]{0, 0};
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(long pos) {
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public void setLock(boolean isLocked) {
        locked = isLocked;
    }
}
