package com.brasanix.tools.util;

import android.content.Context;

/** The screen's size in pixels, beside the dp conversions of DensityUtils. */
public class ScreenUtils2 extends DensityUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }
}
