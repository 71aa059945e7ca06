/*
 * Closes RefundExpressActivity's courier picker without making a choice, leaving everything else
 * as it was.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

class CourierPickerCancelListener implements View.OnClickListener {
    final RefundExpressActivity activity;

    CourierPickerCancelListener(RefundExpressActivity refundExpressActivity) {
        this.activity = refundExpressActivity;
    }

    @Override
    public void onClick(View v) {
        activity.courierPickerDialog.cancel();
    }
}
