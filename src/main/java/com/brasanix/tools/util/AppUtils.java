package com.brasanix.tools.util;

import android.content.Context;

/** SystemUtil under the name some callers import, with the client version they send. */
public class AppUtils extends SystemUtil {

    /** The version a login request sends as clientVersion: the app's versionName. */
    public static String getClientVersion(Context context) {
        return getVersionName(context);
    }
}
