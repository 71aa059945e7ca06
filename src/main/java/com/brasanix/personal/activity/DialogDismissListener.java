/*
 * Closes the dialog whose button was pressed and does nothing else; the stored listener is not
 * read here.
 */
package com.brasanix.personal.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final BindWeChatVoiceClickListener activity;

    DialogDismissListener(BindWeChatVoiceClickListener listener) {
        this.activity = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
