package com.brasanix.personal.dialog;

import android.graphics.Rect;
import android.view.View;

class CommentLayoutListener implements View.OnLayoutChangeListener {
    final CommentDialog dialog;

    CommentLayoutListener(CommentDialog commentDialog) {
        dialog = commentDialog;
    }

    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Rect rect = new Rect();
        dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Height hidden below the visible frame; dismiss once the keyboard closes
        int height = dialog.getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
        // Dismissal needs a positive height from the previous pass, so a layout change with no
        // raised frame never closes the dialog.
        if (height <= 0 && dialog.flag > 0) {
            dialog.dismiss();
        }
        // Stored every pass so the next layout change can compare against it.
        dialog.flag = height;
    }
}
