/*
 * Adds a loading indicator and a cover image over the playing video, in the layout this class
 * supplies to its base class. initView looks up the thumbnail, the indicator and a video
 * container, and setPlayState switches their visibility as playback moves on. The thumbnail and
 * the container are handed out through getters so other code can fill them.
 */
package com.android.live.palyer.controller;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.live.R;
import com.android.live.palyer.util.L;

/**
 * 仿抖音播放器控制器
 */
public class TikTokController extends BaseVideoController {
    private ImageView thumb;
    private ProgressBar progressBar;
    private FrameLayout videoRoom;

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_douyin_controller;
    }

    public ImageView getThumb() {
        return thumb;
    }

    public FrameLayout getVideoRoom() {
        return videoRoom;
    }

    /**
     * The fields are assigned only here, after super.initView(), so setPlayState would fail on
     * null views if it ran before this.
     */
    @Override
    protected void initView() {
        super.initView();
        thumb = mControllerView.findViewById(R.id.iv_thumb);
        progressBar = mControllerView.findViewById(R.id.loading);
        videoRoom = mControllerView.findViewById(R.id.room);
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // States without a case leave every view as it is. State 2 hides only the loader, so the
        // cover stays up until state 3. State 6 also hides only the loader.
        switch (playState) {
            case 0:
                L.e("STATE_IDLE");
                progressBar.setVisibility(VISIBLE);
                thumb.setVisibility(VISIBLE);
                break;
            case 2:
                progressBar.setVisibility(GONE);
                L.e("STATE_PREPARED");
                break;
            case 3:
                L.e("STATE_PLAYING");
                progressBar.setVisibility(GONE);
                thumb.setVisibility(GONE);
                break;

            case 6:
                progressBar.setVisibility(GONE);
                break;
        }
    }
}
