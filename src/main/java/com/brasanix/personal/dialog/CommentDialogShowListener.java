/*
 * Once the comment dialog is shown, focuses its text field and asks the input method manager to
 * bring up the soft keyboard for it.
 */
package com.brasanix.personal.dialog;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

/**
 * 弹起键盘
 */

class CommentDialogShowListener implements DialogInterface.OnShowListener {

    final CommentDialog dialog;

    CommentDialogShowListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        //显示键盘  自动弹起键盘
        dialog.commentEdit.setFocusableInTouchMode(true);
        // The field is made focusable in touch mode first; otherwise requestFocus can fail in
        // touch mode and the keyboard has no target.
        dialog.commentEdit.requestFocus();
        dialog.inputMethodManager.showSoftInput(dialog.commentEdit, InputMethodManager.SHOW_IMPLICIT);
    }
}
