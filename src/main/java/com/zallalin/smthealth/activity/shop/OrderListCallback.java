/*
 * Passes an order list reply to OrderDetailsActivity.showOrderDetails, but only when both the data
 * and its result are non-null.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.OrderListData;

class OrderListCallback extends RxCallback<OrderListData> {
    final OrderDetailsActivity activity;

    OrderListCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderListData data) {
        if (data != null && data.getResult() != null) {
            this.activity.showOrderDetails(data);
        }

    }
}
