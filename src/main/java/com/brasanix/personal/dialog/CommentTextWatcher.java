/*
 * Keeps the comment dialog's send view in step with the input: after each edit it sets background,
 * text colour and enabled state from whether the text is empty.
 */
package com.brasanix.personal.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.brasanix.personal.R;

class CommentTextWatcher implements TextWatcher {
    final CommentDialog dialog;

    CommentTextWatcher(CommentDialog commentDialog) {
        dialog = commentDialog;
    }

    public void afterTextChanged(Editable editable) {
        // Any non-empty text, even one space, enables sending; the return skips the disabled
        // styling below.
        if (editable.length() > 0) {
            dialog.sendView.setBackgroundResource(R.drawable.cornors_comment_n);
            dialog.sendView.setTextColor(dialog.context.getResources().getColor(R.color.white));
            dialog.sendView.setEnabled(true);
            return;
        }
        dialog.sendView.setBackgroundResource(R.drawable.cornors_comment_y);
        dialog.sendView.setTextColor(dialog.context.getResources().getColor(R.color.color_999999));
        // Disabled on empty text, so the send view takes no clicks until something is typed.
        dialog.sendView.setEnabled(false);
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
