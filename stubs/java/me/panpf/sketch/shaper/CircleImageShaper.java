// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: draws the image in a circle.
package me.panpf.sketch.shaper;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CircleImageShaper implements ImageShaper {
    @Override
    public Transformation<Bitmap> toTransformation() {
        return new CircleCrop();
    }
}
