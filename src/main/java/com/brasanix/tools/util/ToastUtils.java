package com.brasanix.tools.util;

/** The app's short toast (ToastUtil) under the name some callers import. */
public class ToastUtils extends ToastUtil {
}
