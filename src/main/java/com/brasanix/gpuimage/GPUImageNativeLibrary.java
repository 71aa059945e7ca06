/*
 * Loads the yuv-decoder native library on first use of the class and declares three static native
 * methods over YUV byte arrays and bitmaps.
 */
package com.brasanix.gpuimage;

import android.graphics.Bitmap;

public class GPUImageNativeLibrary {

    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and the class
        // fails to initialize.
        System.loadLibrary("yuv-decoder");
    }

    public static native void YUVtoRBGA(byte[] yuv, int width, int height, int[] out);

    public static native void YUVtoARBG(byte[] yuv, int width, int height, int[] out);

    public static native void adjustBitmap(Bitmap bmp);

}
