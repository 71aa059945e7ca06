/*
 * Reads the bitmap's pixels into one array, blurs them with a horizontal and then a vertical box
 * pass through a scratch array, and writes them into a new ARGB_8888 bitmap, leaving the source
 * bitmap unchanged. The builder methods only store the bitmap and radius, so blur() may be called
 * again after changing either.
 */
package com.brasanix.customviews.blurry;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap: EasyBlur.with(context).bitmap(b).radius(r).blur() gives a new bitmap of the
 * same size, each pixel the mean of the (2r+1)x(2r+1) box around it (two box passes).
 */
public class EasyBlur {
    private Bitmap bitmap;
    /**
     * Used when radius() is never called; zero or less skips both passes and just copies the
     * pixels.
     */
    private int radius = 10;

    private EasyBlur() {
    }

    public static EasyBlur with(Context context) {
        return new EasyBlur();
    }

    public EasyBlur bitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public EasyBlur radius(int radius) {
        this.radius = radius;
        return this;
    }

    public Bitmap blur() {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            int[] tmp = new int[w * h];
            boxPass(pixels, tmp, w, h, radius, true);
            boxPass(tmp, pixels, w, h, radius, false);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                long a = 0, red = 0, g = 0, b = 0;
                int n = 0;
                // Near an edge the window is cut at the line's ends and n counts only the pixels
                // inside it: with r = 2 at i = 0 the mean covers positions 0 to 2, so n is 3
                // rather than 5.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each channel's mean is rounded down: red values 10 and 21 give 15.
                out[horizontal ? line * w + i : i * w + line] =
                        (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
    }
}
