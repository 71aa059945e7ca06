// Stand-in for the video player library the live part bundles (DKPlayer, not served): its log helper.
package com.android.live.palyer.util;

import android.util.Log;

public class L {
    private static final String TAG = "DKPlayer";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
