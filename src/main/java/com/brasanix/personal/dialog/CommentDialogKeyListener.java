/*
 * Cancels the comment dialog when the back key is pressed; repeated key events from a held key are
 * ignored.
 */
package com.brasanix.personal.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 返回键取消弹框
 */

class CommentDialogKeyListener implements DialogInterface.OnKeyListener {

    final CommentDialog dialog;

    CommentDialogKeyListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.dialog.cancel();
        }
        // Returning false leaves the event unconsumed, so the dialog's normal key handling still
        // runs.
        return false;
    }
}
