package com.brasanix.tools.util;

/** The app's short toast (ToastUtil2) under the name some callers import. */
public class ToastUtil extends ToastUtil2 {
}
