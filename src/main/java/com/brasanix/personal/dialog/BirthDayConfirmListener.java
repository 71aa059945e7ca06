/*
 * On click, closes the birthday tips dialog first, then tells the dialog's listener that the
 * action is complete, if a listener is set.
 */
package com.brasanix.personal.dialog;

import android.view.View;

/**
 * 生日提示框确认监听
 */

class BirthDayConfirmListener implements View.OnClickListener {

    final BirthDayTipsDialog dialog;

    BirthDayConfirmListener(BirthDayTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onComplete();
        }
    }
}
