// Stand-in for the GPU overlay filter (a renderer is not rebuilt here): a subclass draws its overlay on a canvas the size of the picture.
package com.brasanix.gpuimage.egl.filter;

import android.graphics.Canvas;

public abstract class GPUImageOverlayFilter extends GPUImageFilter {
    protected abstract void drawCanvas(Canvas canvas);
}
