package com.brasanix.tools.util;

/** AppUtils2 under the name some callers import, with the short toast they call. */
public class Tools extends AppUtils2 {

    public static void showToast(CharSequence text) {
        ToastUtil.show2(text);
    }
}
