package com.brasanix.tools.screenadapt;

import android.app.Activity;

/** The screen measures of screenadapt.DisplayUtils under the name some callers import. */
public class ScreenSizeUtils extends com.zallalin.smthealth.screenadapt.DisplayUtils {

    /** The design height that keeps the screen's shape for a design width, as getScaledHeight gives it. */
    public static int getDesignHeight(Activity activity, int designWidth) {
        return getScaledHeight(activity, designWidth);
    }
}
