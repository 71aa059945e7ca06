/*
 * Once the server accepts the order action, submits payment on the order details activity, reached
 * through the owning password listener, using its selected pay channel.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.ReturnData;

// 校验通过后提交支付
class OrderActionCallback extends RxCallback<ReturnData> {
    final PaymentPasswordListener owner;

    OrderActionCallback(PaymentPasswordListener listener) {
        this.owner = listener;
    }

    @Override
    public void onSuccess(ReturnData data) {
        owner.activity.submitPay(owner.activity.selectedPayChannel);
    }
}
