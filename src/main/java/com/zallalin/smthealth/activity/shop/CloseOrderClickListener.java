/*
 * Posts a CloseOrderMessage(1) on the default EventBus, then opens OrderDetailsActivity. The
 * message is posted before the new screen starts.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.fensato.www.eventbus.CloseOrderMessage;

class CloseOrderClickListener implements View.OnClickListener {
    final PayCompletedActivity activity;

    CloseOrderClickListener(PayCompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CloseOrderMessage(1));
        this.activity.startActivityWithTransition(OrderDetailsActivity.class, true, false);
    }
}
