/*
 * Dialog button handler that closes the dialog whose button was pressed, whichever button that
 * was.
 */
package com.brasanix.login.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final BindPhoneClickListener clickHost;

    DismissDialogListener(BindPhoneClickListener clickHost) {
        this.clickHost = clickHost;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
