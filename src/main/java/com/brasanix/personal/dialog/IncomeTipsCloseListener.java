/*
 * Click handler that only dismisses the income tips dialog, with no tracking or navigation, unlike
 * the chat handler.
 */
package com.brasanix.personal.dialog;

import android.view.View;

class IncomeTipsCloseListener implements View.OnClickListener {
    final IncomeTipsDialog dialog;

    IncomeTipsCloseListener(IncomeTipsDialog incomeTipsDialog) {
        dialog = incomeTipsDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
