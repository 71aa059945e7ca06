// Stand-in for the video player library the live part bundles (DKPlayer, not served): screen sizes for the player.
package com.android.live.palyer.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class PlayerUtils {
    /** The screen's width in pixels; isIncludeNav is kept for the callers, the width is the same either way here. */
    public static int getScreenWidth(Context context, boolean isIncludeNav) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
