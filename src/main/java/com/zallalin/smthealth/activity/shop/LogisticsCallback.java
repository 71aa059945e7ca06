/*
 * Fills ExpressDetailsActivity's shipping trace list from the logistics answer. When the answer
 * has order info and the list holds at least one trace, it also shows the order header.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.shop.LogisticsData;

// 获取物流信息成功
class LogisticsCallback extends RxCallback<LogisticsData> {
    final ExpressDetailsActivity activity;

    LogisticsCallback(ExpressDetailsActivity expressDetailsActivity) {
        this.activity = expressDetailsActivity;
    }

    @Override
    public void onSuccess(LogisticsData data) {
        // A null answer or result keeps the list already shown.
        if (data == null || data.getResult() == null) {
            return;
        }
        // The list is refilled in place, so a result without shippingInfo empties it.
        activity.shippingInfoList.clear();
        if (data.getResult().getShippingInfo() != null) {
            activity.shippingInfoList.addAll(data.getResult().getShippingInfo());
        }
        activity.shippingAdapter.notifyDataSetChanged();
        // The header shows the latest trace, so it needs at least one.
        if (data.getResult().getOrderInfo() != null && !activity.shippingInfoList.isEmpty()) {
            activity.showOrderInfo(data.getResult().getOrderInfo());
        }
    }
}
