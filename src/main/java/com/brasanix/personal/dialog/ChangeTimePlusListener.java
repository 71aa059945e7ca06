/*
 * On click, raises the exchange count by one and refreshes the cost and count labels, unless the
 * new total cost would exceed the dialog's maxCount.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 积分兑换次数
 * 增
 */

class ChangeTimePlusListener implements View.OnClickListener {

    final ChangeTimeDialog dialog;

    ChangeTimePlusListener(ChangeTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        // This is the cost of one more unit. Example: count 2 and unitPrice 50 give 150; with
        // maxCount 120 the click is ignored.
        int points = (dialog.count + 1) * dialog.unitPrice;
        if (points > dialog.maxCount) return;
        dialog.count++;
        dialog.usePointsView.setText("将消耗：" + dialog.unitPrice*dialog.count);
        dialog.usePointsView.setText(String.format("将消耗：%d", points));
        dialog.countView.setText(dialog.count + "");
    }
}
