package com.brasanix.tools.util;

import android.content.Context;

/**
 * Converts dp and sp to pixels at the display's density, rounded to the nearest pixel:
 * 10 dp at density 3.0 is 30 px. Callers give the context and the size in either order and as an
 * int or a float; every name below is the same conversion.
 */
public class DensityUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dp2px(float dp, Context context) {
        return dp2px(context, dp);
    }

    public static int dp2px(int dp, Context context) {
        return dp2px(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dip2px(int dp, Context context) {
        return dp2px(context, (float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int toPixels(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxInt(int dp, Context context) {
        return dp2px(context, (float) dp);
    }

    /** The unrounded pixel size, for drawing code that takes floats. */
    public static float toPx(int dp, Context context) {
        return dp * getDensity(context);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        return sp2px(context, (float) sp);
    }

    public static int sp2px(int sp, Context context) {
        return sp2px(context, (float) sp);
    }
}
