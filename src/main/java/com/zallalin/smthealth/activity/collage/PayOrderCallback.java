/*
 * Reacts to a successful payment query by posting an EventMessage with code 6 on the default
 * EventBus; the response data is not read.
 */
package com.zallalin.smthealth.activity.collage;

import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.shop.OrderPayData;

import org.greenrobot.eventbus.EventBus;

class PayOrderCallback extends RxCallback<OrderPayData> {
    final CollagePaySuccessActivity activity;

    PayOrderCallback(CollagePaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderPayData data) {
        EventBus.getDefault().post(new EventMessage(6));
    }
}
