// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: the size (and scale type) an image is cut to when shown.
package me.panpf.sketch.request;

import android.widget.ImageView;

public class ShapeSize {
    private final int width;
    private final int height;
    private final ImageView.ScaleType scaleType;

    public ShapeSize(int width, int height, ImageView.ScaleType scaleType) {
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
    }

    public ShapeSize(int width, int height) {
        this(width, height, null);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
}
