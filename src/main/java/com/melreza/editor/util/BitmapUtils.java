package com.melreza.editor.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for the editor's spans.
 */
public class BitmapUtils {

    /** The bitmap scaled to width x height (a null bitmap stays null). */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
