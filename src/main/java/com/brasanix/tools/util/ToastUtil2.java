package com.brasanix.tools.util;

/**
 * The app's short toast under the names its callers use; each shows the text through the one
 * reused Toast of ToastUtils.
 */
public class ToastUtil2 extends com.zallalin.mitao.network.net.loading.ToastUtils {

    public static void show2(CharSequence text) {
        showToast(text);
    }

    public static void show(CharSequence text) {
        showToast(text);
    }

    public static void showDebug(CharSequence text) {
        showToast(text);
    }
}
