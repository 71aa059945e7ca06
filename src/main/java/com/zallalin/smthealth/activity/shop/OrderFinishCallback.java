/*
 * On success, posts an event with code 4 on the default EventBus and closes the order details
 * activity; the JSON body is not read, and failures go to the base callback.
 */
package com.zallalin.smthealth.activity.shop;

import com.alibaba.fastjson.JSONObject;
import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.net.RxCallback;

import org.greenrobot.eventbus.EventBus;

// 成功后通知订单变更并关闭页面
class OrderFinishCallback extends RxCallback<JSONObject> {
    final OrderDetailsActivity activity;

    OrderFinishCallback(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        EventBus.getDefault().post(new EventMessage(4));
        activity.finish();
    }
}
