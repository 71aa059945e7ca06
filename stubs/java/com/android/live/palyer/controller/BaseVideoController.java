// Stand-in for the video player library the live part bundles (DKPlayer, not served): the overlay a player shows, which follows the player's state.
package com.android.live.palyer.controller;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    protected View mControllerView;
    protected MediaPlayerControl mMediaPlayer;
    protected boolean mIsLocked;
    protected boolean mShowing;
    protected int mCurrentPlayState;

    /** Refreshes the progress about once a second while the overlay shows and the video plays. */
    protected Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            setProgress();
            if (mShowing && mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public BaseVideoController(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
        mControllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /** The player's state: 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 6 buffering, 7 buffered, -1 error. */
    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
    }

    public void show() {
        mShowing = true;
    }

    public void hide() {
        mShowing = false;
    }

    protected void doPauseResume() {
        if (mMediaPlayer == null) return;
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        } else {
            mMediaPlayer.start();
        }
    }

    /** Shows the progress; answers the position. */
    protected int setProgress() {
        return 0;
    }
}
