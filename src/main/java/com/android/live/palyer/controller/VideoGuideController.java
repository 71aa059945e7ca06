/*
 * Drives a guide video with a cover image, a play icon and a seek bar, switching their visibility
 * as the play state changes. The play icon and the video area both call doPauseResume. Releasing
 * the seek bar seeks the player to the matching share of the duration. setProgress copies the
 * player's position and buffer level onto the bar. On completion the controller tells an optional
 * PlayListener, then resets the bar and clears the lock. initView must run before setPlayState,
 * because it assigns the views.
 */
package com.android.live.palyer.controller;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.android.live.R;
import com.android.live.palyer.util.L;

public class VideoGuideController extends BaseVideoController implements SeekBar.OnSeekBarChangeListener {
    private ImageView iv_thumb;
    private ImageView iv_play;
    private SeekBar guide_seekbar;
    private RelativeLayout videoRoom;

    public VideoGuideController(@NonNull Context context) {
        super(context);
    }

    public VideoGuideController(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public VideoGuideController(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_guide_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        iv_thumb = mControllerView.findViewById(R.id.iv_thumb);
        iv_play = mControllerView.findViewById(R.id.iv_play);
        guide_seekbar = mControllerView.findViewById(R.id.guide_seek);
        videoRoom = mControllerView.findViewById(R.id.room);
        // Of the three seek bar callbacks, only onStopTrackingTouch acts, so the player seeks
        // once, on release, and not on every drag step.
        guide_seekbar.setOnSeekBarChangeListener(this);
        // Tapping either the play icon or the video area goes through the same toggle.
        iv_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                doPauseResume();
            }
        });

        videoRoom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                doPauseResume();
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mMediaPlayer.getDuration();
        // Multiplying before dividing, in long, keeps precision: a duration of 60000, progress 250
        // and max 1000 give 15000.
        long newPosition = (duration * seekBar.getProgress()) / seekBar.getMax();
        mMediaPlayer.seekTo((int) newPosition);
        // Restarts the posted progress updates and shows the controls once the seek is issued.
        post(mShowProgress);
        show();
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        switch (playState) {
            // Progress is reset to 0, so a replay does not start from a stale bar.
            case 0:
                L.e("STATE_IDLE");
                guide_seekbar.setVisibility(GONE);
                iv_thumb.setVisibility(VISIBLE);
                iv_play.setVisibility(VISIBLE);
                guide_seekbar.setProgress(0);
                break;
            case 3:
                // Posting mShowProgress starts the progress refresh that state 5 later cancels
                // with removeCallbacks.
                post(mShowProgress);
                guide_seekbar.setVisibility(VISIBLE);
                iv_thumb.setVisibility(GONE);
                iv_play.setVisibility(GONE);
                break;
            // Only the play icon comes back; the seek bar and the cover keep their current
            // visibility.
            case 4:
                iv_play.setVisibility(VISIBLE);
                break;
            case 2:
                guide_seekbar.setVisibility(GONE);
                break;
            // Shows the same views as state 3, but posts no progress update.
            case 6:
                guide_seekbar.setVisibility(VISIBLE);
                iv_thumb.setVisibility(GONE);
                iv_play.setVisibility(GONE);
                break;

            case 5:
                // The listener runs before the views and the bar are reset. A null listener is
                // skipped.
                if (playListener != null) {
                    playListener.onComplete();
                }
                L.e("STATE_PLAYBACK_COMPLETED");
                iv_thumb.setVisibility(VISIBLE);
                iv_play.setVisibility(VISIBLE);
                removeCallbacks(mShowProgress);
                guide_seekbar.setProgress(0);
                guide_seekbar.setSecondaryProgress(0);
                // The lock is cleared both in the field and on the player, so the two stay in
                // step.
                mIsLocked = false;
                mMediaPlayer.setLock(false);
                break;
        }
    }

    @Override
    protected int setProgress() {
        if (mMediaPlayer == null) {
            return 0;
        }
        int position = (int) mMediaPlayer.getCurrentPosition();
        int duration = (int) mMediaPlayer.getDuration();
        if (guide_seekbar != null) {
            if (duration > 0) {
                guide_seekbar.setEnabled(true);
                // Computing in double avoids integer truncation: a position of 30000, a duration
                // of 60000 and max 1000 give 500. A duration of 0 or less takes the else branch
                // and disables the bar.
                int pos = (int) (1.0 * position / duration * guide_seekbar.getMax());
                guide_seekbar.setProgress(pos);
            } else {
                guide_seekbar.setEnabled(false);
            }
            int percent = mMediaPlayer.getBufferedPercentage();
            // A buffer of 95 percent or more fills the secondary bar to max. Otherwise the percent
            // is multiplied by 10, so 40 gives 400.
            if (percent >= 95) { //处理缓冲到95%以上就认为全部缓冲了
                guide_seekbar.setSecondaryProgress(guide_seekbar.getMax());
            } else {
                guide_seekbar.setSecondaryProgress(percent * 10);
            }
        }
        return position;
    }

    public interface PlayListener {
        void onComplete();
    }

    /**
     * Optional listener that is told when playback completes. While it is null, completion
     * notifies no one.
     */
    private PlayListener playListener;

    public PlayListener getPlayListener() {
        return playListener;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public ImageView getThumb() {
        return iv_thumb;
    }
}
