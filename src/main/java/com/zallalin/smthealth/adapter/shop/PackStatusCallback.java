/*
 * Handles the logistics reply for one row of OrderGoodsAdapter. It copies the first shipping
 * trace's text and time onto that row's goods item and redraws only that row.
 */
package com.zallalin.smthealth.adapter.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.OrderListData;
import com.zallalin.smthealth.entity.shop.LogisticsData;

/**
 * Puts a pack's latest logistics trace on the row the request came from.
 */
class PackStatusCallback extends RxCallback<LogisticsData> {
    final OrderGoodsAdapter adapter;
    /**
     * The row index captured when the request was sent; the list may change before the reply
     * arrives.
     */
    final int position;

    PackStatusCallback(OrderGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(LogisticsData data) {
        // Any of these cases leaves the row unchanged: a missing level of the reply, an empty
        // trace list, or an index no longer inside the list.
        if (data == null || data.getResult() == null || data.getResult().getShippingInfo() == null
                || data.getResult().getShippingInfo().isEmpty() || position >= adapter.orders.size()) {
            return;
        }
        // Entry 0 is taken as the latest trace.
        LogisticsData.ResultBean.ShippingInfoBean latest = data.getResult().getShippingInfo().get(0);
        OrderListData.ResultBean.PackListBean.GoodsListBean item = adapter.orders.get(position);
        item.setPackStatusContext(latest.getContext());
        item.setPackStatusTime(latest.getTime());
        // Only this row is rebound, so other rows keep their scroll and state.
        adapter.notifyItemChanged(position);
    }
}
