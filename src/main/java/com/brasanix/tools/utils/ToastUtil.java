package com.brasanix.tools.utils;

/** The app's short toast (ToastUtil) under the name some callers import. */
public class ToastUtil extends com.brasanix.tools.util.ToastUtil {
}
