/*
 * Single-method listener that hands one Android Bitmap to its receiver.
 */
package com.zallalin.smthealth.dialog.callback;

import android.graphics.Bitmap;

/**
 * @Description Bitmap回调接口
 */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
