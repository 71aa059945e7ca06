/*
 * Handles one page of refund orders for RefundListActivity, using the activity's pageNo to tell a
 * first load from a later one. Both spinners stop on any answer. A non-empty page hides the empty
 * state, an empty first page shows it, and an empty later page only turns load-more off.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.order.FxOrderListData;

/**
 * Fills RefundListActivity's list. Page 1 replaces the orders and later pages append to them.
 */
class RefundOrderListCallback extends RxCallback<FxOrderListData> {
    final RefundListActivity activity;

    RefundOrderListCallback(RefundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FxOrderListData data) {
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // Only a page with at least one order touches the list here.
        if (data != null && data.getResult() != null && data.getResult().size() > 0) {
            activity.emptyImage.setVisibility(View.GONE);
            activity.emptyText.setVisibility(View.GONE);
            if (activity.pageNo == 1) {
                activity.orders.clear();
            }
            activity.orders.addAll(data.getResult());
            // A full page of 20 keeps load-more on: 20 rows enable it, 13 turn it off.
            activity.refreshLayout.setEnableLoadMore(data.getResult().size() >= 20);
            activity.orderAdapter.notifyDataSetChanged();
        } else if (activity.pageNo == 1) {
            activity.orders.clear();
            activity.orderAdapter.notifyDataSetChanged();
            activity.emptyImage.setVisibility(View.VISIBLE);
            activity.emptyText.setVisibility(View.VISIBLE);
        } else {
            // An empty later page keeps the orders already shown and stops further loading.
            activity.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // After a failure load-more stays off until something turns it on again.
        activity.refreshLayout.setEnableLoadMore(false);
    }
}
