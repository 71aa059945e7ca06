/*
 * Confirm-dialog callback that, once confirmed, asks the order details activity to confirm receipt
 * of its current order id.
 */
package com.zallalin.smthealth.activity.shop;

import com.fensato.www.callback.ConfirmCallback;

class PayOrderListener implements ConfirmCallback {
    final OrderDetailsActivity activity;

    PayOrderListener(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onConfirm() {
        activity.confirmReceipt(activity.orderId);
    }
}
