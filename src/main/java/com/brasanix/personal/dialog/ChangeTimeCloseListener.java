/*
 * Records the click with the analytics Tracker, then dismisses the exchange-count dialog without
 * reporting any count to its listener.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 积分兑换次数
 * 关闭
 */

class ChangeTimeCloseListener implements View.OnClickListener {

    final ChangeTimeDialog dialog;

    ChangeTimeCloseListener(ChangeTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        dialog.dismiss();
    }
}
