// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: helpers.
package me.panpf.sketch.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class SketchUtils {
    /** The drawable shown last: the top layer of a layer (or transition) drawable, else the drawable itself. */
    public static Drawable getLastDrawable(Drawable drawable) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int count = layers.getNumberOfLayers();
            return count > 0 ? getLastDrawable(layers.getDrawable(count - 1)) : null;
        }
        return drawable;
    }
}
