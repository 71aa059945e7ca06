/*
 * Handles the confirm tap in the courier picker: it shows the wheel's selected courier name on the
 * form, closes the dialog, then records that courier's id and name for submission.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.fensato.www.custom.port.LoopView;

class CourierPickerConfirmListener implements View.OnClickListener {
    final RefundExpressActivity activity;
    final LoopView loopView;

    CourierPickerConfirmListener(RefundExpressActivity activity, LoopView loopView) {
        this.activity = activity;
        this.loopView = loopView;
    }

    @Override
    public void onClick(View v) {
        activity.courierText.setText(activity.courierNames.get(loopView.getSelectedItem()));
        activity.courierPickerDialog.cancel();
        activity.selectCourier(activity.courierNames.get(loopView.getSelectedItem()));
    }
}
