// Stand-in for the Tencent TIM UI kit (TUIKit, not served): its log helper.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
