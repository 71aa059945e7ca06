/*
 * Confirm-dialog callback for PaidFragment. On confirm it requests receipt confirmation for the
 * order at the stored index in fragment.orders at that moment.
 */
package com.zallalin.smthealth.fragment.order;

import com.fensato.www.callback.ConfirmCallback;

class PaidPayListener implements ConfirmCallback {
    final PaidFragment fragment;
    final int position;

    PaidPayListener(PaidFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.confirmReceipt(fragment.orders.get(position).getOrderId());
    }
}
