/*
 * When the refund prompt is confirmed, opens the apply-refund screen with the activity's order id
 * as its orderId extra, then records a refund-request click through the analytics tracker.
 */
package com.zallalin.smthealth.activity.shop;

import com.android.live.R;
import com.fensato.www.callback.ConfirmCallback;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class RefundConfirmListener implements ConfirmCallback {
    final CheckOrderCallback owner;

    RefundConfirmListener(CheckOrderCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onConfirm() {
        owner.activity.startActivityWithExtras(ApplyRefundActivity.class, false, false, "orderId", owner.activity.orderId);
        Tracker.trackClick(owner.activity.getString(R.string.OrderDetailsPage_request_refund));
    }
}
