/*
 * Success callback for the payment-password request sent by PasswordInputListener. It reaches
 * AllOrderFragment through the listener and pays the selected order with the selected channel;
 * failures use RxCallback's defaults.
 */
package com.zallalin.smthealth.fragment.order;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.ReturnData;

class PaymentPasswordCallback extends RxCallback<ReturnData> {
    final PasswordInputListener listener;

    PaymentPasswordCallback(PasswordInputListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onSuccess(ReturnData data) {
        listener.fragment.payOrder(listener.fragment.selectedPosition, listener.fragment.selectedChannel);
    }
}
