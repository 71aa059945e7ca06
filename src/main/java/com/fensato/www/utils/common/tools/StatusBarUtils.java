/*
 * Reads the system dimen status_bar_height by name at runtime; an identifier of 0 means the
 * resource was not found.
 */
package com.fensato.www.utils.common.tools;

import android.content.Context;

/**
 * 状态栏
 */
public class StatusBarUtils {

    /**
     * 系统状态栏的高度（像素），取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
