package com.brasanix.tools.util;

/** AppUtils under the name some callers import, with the short toast they call. */
public class Tools extends AppUtils {

    public static void showToast(CharSequence text) {
        ToastUtil.showOnMainThread(text);
    }
}
