/*
 * Fills the PayCompletedActivity summary with the pay channel, the order amount and the paid
 * amount, then posts EventMessage(6) on the default EventBus.
 */
package com.zallalin.smthealth.activity.shop;

import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.shop.OrderPayData;

class PayInfoCallback extends RxCallback<OrderPayData> {
    final PayCompletedActivity activity;

    PayInfoCallback(PayCompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderPayData data) {
        OrderPayData.ResultBean result = data.getResult();
        this.activity.firstText.setText(result.getPayChannel());
        // Joining with "" forces a string, so setText never takes a number as a resource id.
        this.activity.thirdText.setText("" + result.getAmount());
        this.activity.secondText.setText("" + result.getOrderAmount());
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(6));
    }
}
