/*
 * On success, posts an event with code 2 on the default EventBus and reloads the order on the
 * details activity; the response body is not read.
 */
package com.zallalin.smthealth.activity.shop;

import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

import org.greenrobot.eventbus.EventBus;

// 操作成功：通知订单变更并刷新订单
class OrderRefreshCallback extends RxCallback<ReturnTrueData> {
    final OrderDetailsActivity activity;

    OrderRefreshCallback(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        EventBus.getDefault().post(new EventMessage(2));
        activity.refreshOrder(activity);
    }
}
