// Stand-in for the Tencent TIM UI kit (TUIKit, not served): its toast helper, showing on the main thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TUIKit.getAppContext() != null) Toast.makeText(TUIKit.getAppContext(), message, duration).show();
        });
    }
}
