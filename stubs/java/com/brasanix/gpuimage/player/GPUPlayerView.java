// Stand-in for the GL video player view (a renderer is not rebuilt here): a black area that keeps its player and filter and draws no video.
package com.brasanix.gpuimage.player;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.brasanix.gpuimage.egl.filter.GPUImageFilter;

public class GPUPlayerView extends View {
    private VideoPlayerController player;
    private GPUImageFilter filter;

    public GPUPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public GPUPlayerView setSimpleExoPlayer(VideoPlayerController player) {
        this.player = player;
        return this;
    }

    public GPUPlayerView setFilter(GPUImageFilter filter) {
        this.filter = filter;
        return this;
    }

    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        requestLayout();
    }

    public void start() {
    }

    public void stop() {
    }

    public void onPause() {
    }
}
