// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: draws the image with round corners.
package me.panpf.sketch.shaper;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RoundRectImageShaper implements ImageShaper {
    private final float radius;

    public RoundRectImageShaper(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public Transformation<Bitmap> toTransformation() {
        return new RoundedCorners(Math.max(1, Math.round(radius)));
    }
}
