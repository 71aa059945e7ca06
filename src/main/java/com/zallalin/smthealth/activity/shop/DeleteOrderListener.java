/*
 * Confirm-dialog callback for the order details screen. It records a click event under the delete
 * label through the analytics tracker, then asks the activity to delete the order.
 */
package com.zallalin.smthealth.activity.shop;

import com.android.live.R;
import com.fensato.www.callback.ConfirmCallback;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class DeleteOrderListener implements ConfirmCallback {
    final OrderDetailsActivity activity;

    DeleteOrderListener(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onConfirm() {
        Tracker.trackClick(activity.getString(R.string.OrderDetailsPage_delete));
        activity.deleteOrder();
    }
}
