/*
 * Infers keyboard visibility from layout passes. A global layout listener on the content view
 * compares the visible window frame with the root view's height and reports only transitions. The
 * listener keeps its own shown flag, so repeated layouts in the same state call nothing.
 */
package com.fensato.www.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘的弹出与收起：比较窗口可见区域与根视图的高度，差值超过根视图高度的四分之一时算键盘弹出。
 */
public class KeyboardStateHelper {

    public interface KeyboardVisibilityListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    /**
     * 在 activity 的内容视图上监听，状态变化时才回调
     */
    public static void register(Activity activity, final KeyboardVisibilityListener listener) {
        final View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int rootHeight = root.getRootView().getHeight();
                int keyboardHeight = rootHeight - visible.bottom;
                // With a 2000 px root and a visible bottom of 1200, the 800 px gap exceeds 500, so
                // the keyboard counts as shown; a 100 px navigation bar gap would not.
                boolean nowShown = keyboardHeight > rootHeight / 4;
                if (nowShown == shown) {
                    return;
                }
                shown = nowShown;
                if (nowShown) {
                    listener.onKeyboardShown(keyboardHeight);
                } else {
                    listener.onKeyboardHidden();
                }
            }
        });
    }
}
