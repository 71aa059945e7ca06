/*
 * Handles the address lookup result for the shopping cart screen: it stores the JSON form of the
 * whole response on the activity, then asks the activity to settle the order.
 */
package com.zallalin.smthealth.activity.shop;

import com.alibaba.fastjson.JSON;
import com.brasanix.personal.entry.AddressData;
import com.zallalin.mitao.network.net.RxCallback;

// 获取地址成功
class AddressCallback extends RxCallback<AddressData> {
    final ShoppingCartActivity activity;
    final String orderId;

    AddressCallback(ShoppingCartActivity shoppingCartActivity, String orderId) {
        this.activity = shoppingCartActivity;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(AddressData data) {
        activity.selectedAddressId = JSON.toJSONString(data);
        // A response with no result still settles the order, passing an empty string as the
        // address id.
        if (data.getResult() != null) {
            activity.settleGoods(this.orderId, String.valueOf(data.getResult().getId()));
        } else {
            activity.settleGoods(this.orderId, "");
        }
    }

    @Override
    public void handleError(Throwable th) {
        super.handleError(th);
    }
}
