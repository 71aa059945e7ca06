/*
 * Adapts an IjkMediaPlayer to the JZ video player's media interface. prepare() must run first: it
 * creates the player held in ijkMediaPlayer, registers this object for all eight callbacks it
 * implements, reads the inherited currentDataSource and starts asynchronous preparation. When
 * preparation finishes, onPrepared() starts playback at once. The other callbacks forward
 * buffering, completion, errors, info codes, seeks and size changes to the current video widget.
 * Video dimensions are shared through the JZMediaManager singleton, while start, pause, seekTo and
 * setVolume act directly on the player field.
 */
package com.zallalin.smthealth.vedio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerManager;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * Connects IjkMediaPlayer to JZMediaInterface. Player callbacks are posted through JZMediaManager's
 * main thread handler, and each posted runnable checks getCurrentJzvd() again because it may be null by the time it runs.
 */
public class JZBaseMediaIjkplayer extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnTimedTextListener{


    /**
     * A new player is created by each prepare() call, and the field is null until the first one;
     * that is why the position, duration, surface and release calls check it.
     */
    IjkMediaPlayer ijkMediaPlayer;

    @Override
    public long getCurrentPosition() {
        if (ijkMediaPlayer != null)
            return ijkMediaPlayer.getCurrentPosition();
        // Before prepare(), both position and duration report 0.
        return 0;
    }

    @Override
    public long getDuration() {
        if (ijkMediaPlayer != null)
            return ijkMediaPlayer.getDuration();
        return 0;
    }

    @Override
    public boolean isPlaying() {
        // Not null-checked, so it may only be called after prepare().
        return ijkMediaPlayer.isPlaying();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, final int percent) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    // percent is the value reported by the player, passed on unchanged.
                    JZVideoPlayerManager.getCurrentJzvd().setBufferProgress(percent);
                }
            }
        });
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    JZVideoPlayerManager.getCurrentJzvd().onAutoCompletion();
                }
            }
        });
    }

    @Override
    public boolean onError(IMediaPlayer mp, final int what, final int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    JZVideoPlayerManager.getCurrentJzvd().onError(what, extra);
                }
            }
        });
        // Returns true whether or not a widget exists; the widget is told later, on the main
        // thread, because the post runs after this method returns.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, final int what, final int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    // The first rendered frame goes to onPrepared(); every other info code goes to
                    // onInfo(what, extra).
                    if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        JZVideoPlayerManager.getCurrentJzvd().onPrepared();
                    } else {
                        JZVideoPlayerManager.getCurrentJzvd().onInfo(what, extra);
                    }
                }
            }
        });
        // Returns false for every info code; the posted forwarding is its only effect.
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Playback starts as soon as preparation completes, without waiting for the widget; for
        // video, the widget's onPrepared() arrives later, through the rendering-start info code.
        ijkMediaPlayer.start();
        // mp3 sources get the onPrepared() call that video sources get on MEDIA_INFO_VIDEO_RENDERING_START.
        // The match is a case-insensitive substring test on the whole source string, so any source
        // containing "mp3" counts.
        if (currentDataSource.toString().toLowerCase().contains("mp3")) {
            JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                        JZVideoPlayerManager.getCurrentJzvd().onPrepared();
                    }
                }
            });
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    JZVideoPlayerManager.getCurrentJzvd().onSeekComplete();
                }
            }
        });
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        // The size is read from the player and stored before onVideoSizeChanged() is posted, so it sees the new
        // dimensions.
        JZMediaManager.instance().currentVideoWidth = mp.getVideoWidth();
        JZMediaManager.instance().currentVideoHeight = mp.getVideoHeight();
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    JZVideoPlayerManager.getCurrentJzvd().onVideoSizeChanged();
                }
            }
        });
    }

    @Override
    public void pause() {
        ijkMediaPlayer.pause();
    }

    @Override
    public void prepare() {
        ijkMediaPlayer = new IjkMediaPlayer();
        // Listeners are registered before setDataSource() and prepareAsync(), so callbacks raised
        // during preparation reach this object.
        ijkMediaPlayer.setOnPreparedListener(this);
        ijkMediaPlayer.setOnVideoSizeChangedListener(this);
        ijkMediaPlayer.setOnCompletionListener(this);
        ijkMediaPlayer.setOnErrorListener(this);
        ijkMediaPlayer.setOnInfoListener(this);
        ijkMediaPlayer.setOnBufferingUpdateListener(this);
        ijkMediaPlayer.setOnSeekCompleteListener(this);
        ijkMediaPlayer.setOnTimedTextListener(this);
        // Set before prepareAsync(), so accurate seeking is in effect for this playback.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L);
        try {
            ijkMediaPlayer.setDataSource(currentDataSource.toString());
            // STREAM_MUSIC routes the audio as media playback, so the device's media volume
            // applies.
            ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            ijkMediaPlayer.setScreenOnWhilePlaying(true);
            // Returns at once; onPrepared() runs when the player is ready, and failures during
            // preparation arrive through onError().
            ijkMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // When setDataSource throws, prepareAsync is skipped and the error is reported instead.
            e.printStackTrace();
            // Goes through the same onError() path as player errors, so the widget receives
            // MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO on the main thread.
            onError(ijkMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void release() {
        if(ijkMediaPlayer!=null){
            // The field keeps pointing at the released player until the next prepare() replaces
            // it.
            ijkMediaPlayer.release();
        }
    }

    @Override
    public void seekTo(long time) {
        // Logs the target, the current position and the duration under the devtag tag before
        // seeking.
        android.util.Log.d("devtag","time:" + time);
        android.util.Log.d("devtag","getCurrentPosition:" + getCurrentPosition());
        android.util.Log.d("devtag","getDuration:" + getDuration());
        ijkMediaPlayer.seekTo(time);
    }

    @Override
    public void setSurface(Surface surface) {
        // A surface that arrives before prepare() has created the player is not applied here.
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        ijkMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void start() {
        // Like pause(), seekTo() and setVolume(), this needs the player created by prepare().
        ijkMediaPlayer.start();
    }

    @Override
    public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {

    }
}
