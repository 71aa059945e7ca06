/*
 * On click, lowers the exchange count by one and refreshes the cost and count labels; the count
 * never drops below 1.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 积分兑换次数
 * 减
 */

class ChangeTimeMinusListener implements View.OnClickListener {

    final ChangeTimeDialog dialog;

    ChangeTimeMinusListener(ChangeTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        // At count 1 the click is tracked and nothing changes. Example: with unitPrice 50, count 3
        // becomes 2 and the cost label shows 100.
        if (dialog.count > 1) {
            dialog.count--;
            dialog.usePointsView.setText("将消耗：" + dialog.unitPrice * dialog.count);
            dialog.countView.setText(dialog.count + "");
        }
    }
}
