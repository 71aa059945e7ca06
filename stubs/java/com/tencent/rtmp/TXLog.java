// Stand-in for the Tencent live SDK (LiteAVSDK, not served here): its log, written to the Android log.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    private TXLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
