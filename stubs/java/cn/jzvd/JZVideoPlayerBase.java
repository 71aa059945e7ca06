// Stand-in for the JiaoZi player fork's JZVideoPlayerBase (cn.jzvd, not served; the served
// jiaozivideoplayer 6.2.12 has no such class): the standard player view, which also tells a
// play listener when playback starts and when it completes.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JZVideoPlayerBase extends JZVideoPlayerStandard {
    private OnVideoPlayerPlayListener playListener;

    public JZVideoPlayerBase(Context context) {
        super(context);
    }

    public JZVideoPlayerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPlayerPlayLinstener(OnVideoPlayerPlayListener listener) {
        this.playListener = listener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (playListener != null) {
            playListener.onPlaying();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (playListener != null) {
            playListener.onComplete();
        }
    }

    public interface OnVideoPlayerPlayListener {
        void onPlaying();

        void onComplete();
    }
}
