// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: the shape an image is drawn in (here it is the Glide transformation that does it).
package me.panpf.sketch.shaper;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface ImageShaper {
    Transformation<Bitmap> toTransformation();
}
