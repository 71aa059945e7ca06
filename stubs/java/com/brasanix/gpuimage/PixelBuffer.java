// Stand-in for the offscreen GL pixel buffer (EGL is a device; a renderer is not rebuilt here): its bitmap is the renderer's picture at the
// buffer's size, with no effect drawn.
package com.brasanix.gpuimage;

import android.graphics.Bitmap;

public class PixelBuffer {
    private final int width;
    private final int height;
    private GPUImageRenderer renderer;

    public PixelBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRenderer(GPUImageRenderer renderer) {
        this.renderer = renderer;
    }

    public Bitmap getBitmap() {
        Bitmap picture = renderer.getImageBitmap();
        return Bitmap.createScaledBitmap(picture, width, height, true);
    }

    public void destroy() {
        renderer = null;
    }
}
