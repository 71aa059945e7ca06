/*
 * Dismisses the comment dialog on a layout change when the height below the visible display frame
 * drops to zero or less after a positive reading.
 */
package com.brasanix.personal.dialog;

import android.graphics.Rect;
import android.view.View;

class CommentLayoutListener implements View.OnLayoutChangeListener {
    final CommentDialog dialog;

    CommentLayoutListener(CommentDialog commentDialog) {
        dialog = commentDialog;
    }

    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Rect rect = new Rect();
        dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Height hidden below the visible frame; dismiss once the keyboard closes
        int height = dialog.getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
        // flag holds the height from the previous call, e.g. 700 then 0 dismisses, while 0 then 0
        // does not.
        if (height <= 0 && dialog.flag > 0) {
            dialog.dismiss();
        }
        dialog.flag = height;
    }
}
