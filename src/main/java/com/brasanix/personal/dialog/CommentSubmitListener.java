/*
 * Send handler: tracks the click, then hands the typed text, target id and target position to the
 * dialog's listener, clears the input and dismisses.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class CommentSubmitListener implements View.OnClickListener {
    final CommentDialog dialog;

    CommentSubmitListener(CommentDialog commentDialog) {
        dialog = commentDialog;
    }

    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        // Without a listener only tracking runs; the text stays and the dialog stays open.
        if (dialog.listener != null) {
            dialog.listener.onCommentSent(dialog.commentEdit.getText().toString(), dialog.targetId, dialog.targetPosition);
            dialog.commentEdit.setText("");
            dialog.dismiss();
        }
    }
}
