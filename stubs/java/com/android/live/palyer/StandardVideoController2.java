// Stand-in for the video player library the live part bundles (DKPlayer's standard controller, as the live part changed it; not served): the playback overlay of a recorded live show, a cover picture and the played time written into a text view of the screen.
package com.android.live.palyer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.android.live.palyer.controller.BaseVideoController;
import com.android.live.palyer.player.IjkVideoView;

import java.util.Locale;

public class StandardVideoController2 extends BaseVideoController {
    private ImageView thumb;
    private TextView timeView;
    private boolean live2;

    public StandardVideoController2(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dk_standard_controller2;
    }

    @Override
    protected void initView() {
        super.initView();
        thumb = mControllerView.findViewById(R.id.thumb);
    }

    public ImageView getThumb() {
        return thumb;
    }

    /** The text view that shows the played time. */
    public void settvText(TextView textView) {
        timeView = textView;
    }

    /** Plays a recorded live show rather than a clip. */
    public void setLive2() {
        live2 = true;
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        thumb.setVisibility(playState == IjkVideoView.STATE_PLAYING || playState == IjkVideoView.STATE_PAUSED ? GONE : VISIBLE);
        if (playState == IjkVideoView.STATE_PLAYING) post(mShowProgress);
    }

    @Override
    protected int setProgress() {
        int position = mMediaPlayer == null ? 0 : (int) mMediaPlayer.getCurrentPosition();
        if (timeView != null) {
            int s = position / 1000;
            timeView.setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
        }
        return position;
    }
}
