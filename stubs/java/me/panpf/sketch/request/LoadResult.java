// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: what a load gives: the bitmap (no gif drawable here).
package me.panpf.sketch.request;

import android.graphics.Bitmap;

import me.panpf.sketch.drawable.SketchGifDrawable;

public class LoadResult {
    private final Bitmap bitmap;

    public LoadResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public SketchGifDrawable getGifDrawable() {
        return null;
    }
}
