package com.brasanix.tools.util;

import android.content.Context;

/** SystemUtil under the name some callers import, with the version under the name they call. */
public class ToolsSystemUtil extends SystemUtil {

    /** The app's versionName. */
    public static String getVersion(Context context) {
        return getVersionName(context);
    }
}
