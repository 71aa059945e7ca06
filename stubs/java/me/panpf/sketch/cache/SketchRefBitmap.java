// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: a bitmap held by the memory cache.
package me.panpf.sketch.cache;

import android.graphics.Bitmap;

public class SketchRefBitmap {
    private final Bitmap bitmap;

    public SketchRefBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isRecycled() {
        return bitmap == null || bitmap.isRecycled();
    }
}
