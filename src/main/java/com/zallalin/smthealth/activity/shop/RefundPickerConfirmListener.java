/*
 * Confirm button of ApplyRefundActivity's picker dialog. It writes the selected name into the
 * refund type or reason text, passes the choice to applySelection, then closes the dialog.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.fensato.www.custom.port.LoopView;

// 选择退款类型(1)或退款原因(2)
class RefundPickerConfirmListener implements View.OnClickListener {
    final ApplyRefundActivity activity;
    /**
     * 1 means refund type; any other value means refund reason.
     */
    final int type;
    final LoopView loopView;

    RefundPickerConfirmListener(ApplyRefundActivity applyRefundActivity, int type, LoopView loopView) {
        this.activity = applyRefundActivity;
        this.type = type;
        this.loopView = loopView;
    }

    @Override
    public void onClick(View v) {
        // The LoopView's selected index is read as an index into pickerList, which the type and
        // reason callbacks fill.
        String name = activity.pickerList.get(loopView.getSelectedItem());
        if (type == 1) {
            activity.refundTypeText.setText(name);
        } else {
            activity.refundReasonText.setText(name);
        }
        activity.applySelection(type, name);
        // The dialog is closed only after the choice has been applied.
        activity.refundDialog.cancel();
    }
}
