package com.brasanix.tools.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's short toast under the names its callers use; each shows the text through the one
 * reused Toast of ToastUtils.
 */
public class ToastUtil extends com.zallalin.mitao.network.net.loading.ToastUtils {

    /** Shows the text from any thread: the network layer calls it from its worker threads. */
    public static void showOnMainThread(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToast(text));
        }
    }

    public static void show(CharSequence text) {
        showToast(text);
    }

    public static void showDebug(CharSequence text) {
        showToast(text);
    }
}
