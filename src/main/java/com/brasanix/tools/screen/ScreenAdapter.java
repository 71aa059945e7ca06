package com.brasanix.tools.screen;

import android.app.Activity;

/** The app's design-size scaling (screenadapt.ScreenAdapter) under the name some callers import. */
public class ScreenAdapter extends com.zallalin.smthealth.screenadapt.ScreenAdapter {

    /** Sets the scale from a design of pxWidth x pxHeight, as initScale does. */
    public static void adapt(Activity activity, boolean containStatusBar, int pxWidth, int pxHeight) {
        initScale(activity, containStatusBar, pxWidth, pxHeight);
    }
}
