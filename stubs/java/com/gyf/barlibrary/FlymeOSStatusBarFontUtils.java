// Stand-in for ImmersionBar (com.gyf.barlibrary 2.x), which no registry here serves: dark status bar icons (the Flyme-specific path is not rebuilt; Android 6+ gets the light-status-bar flag).
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class FlymeOSStatusBarFontUtils {
    /** Dark status bar icons; a colour of 0 means the system's dark grey. */
    public static void setStatusBarDarkIcon(Activity activity, int color) {
        setStatusBarDarkIcon(activity.getWindow(), true);
    }

    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        setStatusBarDarkIcon(activity.getWindow(), dark);
    }

    private static void setStatusBarDarkIcon(Window window, boolean dark) {
        if (window == null || Build.VERSION.SDK_INT < 23) return;
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
