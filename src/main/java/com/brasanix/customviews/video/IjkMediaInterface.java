/*
 * prepare() builds a fresh IjkMediaPlayer from currentDataSource, configures it and registers this
 * object for every player event, and the playback methods then act on that one field. Events
 * travel from the player to this listener, then to a small Runnable on JZMediaManager's handler,
 * then to the current JZ video player. prepare() must run before seekTo or setVolume, which use
 * the player without a null check. onPrepared starts the player itself, and onVideoSizeChanged
 * records the size in JZMediaManager before posting.
 */
package com.brasanix.customviews.video;

import android.media.AudioManager;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * Adapts IjkMediaPlayer to JZMediaInterface. Each player callback is wrapped in a task and posted through
 * JZMediaManager.instance().mainThreadHandler rather than being handled inline.
 */
public class IjkMediaInterface extends JZMediaInterface implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnTimedTextListener {
    /**
     * Replaced by each prepare() call and null before the first one; the null-checked methods then
     * return 0 or false, or do nothing.
     */
    IjkMediaPlayer mediaPlayer;



    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        JZMediaManager.instance().mainThreadHandler.post(new BufferTask(this, percent));
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        JZMediaManager.instance().mainThreadHandler.post(new CompletionTask(this));
    }

    @Override
    public boolean onError(IMediaPlayer mp, final int what, final int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new ErrorTask(this, what, extra));
        // Returning true marks the error as handled, so the player does not follow it with a
        // completion callback.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, final int what, final int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new InfoTask(this, what, extra));
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Starts playback as soon as preparation ends, alongside the start-on-prepared option set
        // in prepare().
        mediaPlayer.start();
        // Case-insensitive substring test on the whole source, so ".../song.MP3?x=1" matches. For
        // these sources PauseTask calls onPrepared on the current player; for other sources that
        // call comes from InfoTask on the rendering-start info.
        if (currentDataSource.toString().toLowerCase().contains("mp3")) {
            JZMediaManager.instance().mainThreadHandler.post(new PauseTask(this));
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        JZMediaManager.instance().mainThreadHandler.post(new SeekCompleteTask(this));
    }

    @Override
    public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {

    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, final int width, final int height, int sar_num, int sar_den) {
        // Width and height are read back from the player rather than taken from the arguments, and
        // stored before StartTask asks the current player to react.
        JZMediaManager.instance().currentVideoWidth = mp.getVideoWidth();
        JZMediaManager.instance().currentVideoHeight = mp.getVideoHeight();
        JZMediaManager.instance().mainThreadHandler.post(new StartTask(this));
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void prepare() {
        // Every option below has to be set before prepareAsync, which is when the player reads
        // them.
        mediaPlayer = new IjkMediaPlayer();
        // Player-category options turn on hardware decoding with rotation and resolution changes
        // handled there, and allow frame dropping.
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
        // 5 * 1024 * 1024 = 5,242,880 bytes of maximum buffer.
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 5 * 1024 * 1024);



        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 100);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        // Looping is on, so playback starts again at the end of the source.
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnTimedTextListener(this);
        try {
            // currentDataSource must be set before prepare() is called. An IOException here is
            // only printed, and prepareAsync is then never reached, so no prepared event follows.
            mediaPlayer.setDataSource(currentDataSource.toString());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            // stop() runs only while playing. The surface is detached and the player reset before
            // the native release.
            if (isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.setSurface(null);
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    @Override
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public void seekTo(long time) {
        // Logs the target, current position and duration in milliseconds under the MediaSeek tag
        // before seeking.
        Log.d("MediaSeek", "time:" + time);
        Log.d("MediaSeek", "getCurrentPosition:" + getCurrentPosition());
        Log.d("MediaSeek", "getDuration:" + getDuration());
        mediaPlayer.seekTo(time);
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }


}
