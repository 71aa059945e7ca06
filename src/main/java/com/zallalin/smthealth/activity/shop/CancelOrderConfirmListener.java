/*
 * When the user confirms the dialog, cancels the order through the activity held by the owning
 * check callback.
 */
package com.zallalin.smthealth.activity.shop;

import com.fensato.www.callback.ConfirmCallback;

class CancelOrderConfirmListener implements ConfirmCallback {
    final CheckOrderCallback owner;

    CancelOrderConfirmListener(CheckOrderCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onConfirm() {
        owner.activity.cancelOrder();
    }
}
