/*
 * On click, reports the chosen exchange count to the dialog's listener, then resets the count to 1
 * and closes the dialog.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 积分兑换次数
 * 确认兑换
 */

class ChangeTimeConfirmListener implements View.OnClickListener {

    final ChangeTimeDialog dialog;

    ChangeTimeConfirmListener(ChangeTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        // Without a listener the click is only tracked: the count is kept and the dialog stays
        // open.
        if (dialog.listener != null) {
            dialog.listener.onCountChanged(dialog.count);
            dialog.count = 1;
            dialog.dismiss();
        }

    }
}
