/*
 * Click handler that closes the comment dialog passed to its constructor and does nothing more.
 */
package com.brasanix.personal.dialog;

import android.view.View;

class CommentCloseListener implements View.OnClickListener {
    final CommentDialog dialog;

    CommentCloseListener(CommentDialog commentDialog) {
        dialog = commentDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
