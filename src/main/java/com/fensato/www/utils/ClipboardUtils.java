/*
 * Keeps one ClipboardManager taken from BaseApplication.getContext(), fetched lazily by manager()
 * or up front by init(), and writes plain-text clips to it.
 */
package com.fensato.www.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.fensato.www.base.BaseApplication;

/**
 * 系统剪贴板（应用的 Context）
 */
public class ClipboardUtils {
    private static ClipboardManager manager;

    public static void init() {
        manager = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static ClipboardManager manager() {
        if (manager == null) {
            init();
        }
        return manager;
    }

    public static void copy(String text) {
        manager().setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void clear() {
        // Clearing replaces the primary clip with an empty plain-text clip.
        manager().setPrimaryClip(ClipData.newPlainText("", ""));
    }
}
