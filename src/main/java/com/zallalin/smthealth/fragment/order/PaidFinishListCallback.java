/*
 * Applies one page of PaidFinishFragment's order list to that fragment's rows, adapter, refresh
 * layout and empty-state views. page decides between replacing and adding rows. Unlike the
 * all-orders and delivery callbacks, every non-empty page sets load-more explicitly, on or off.
 */
package com.zallalin.smthealth.fragment.order;

import android.view.View;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.order.FxOrderListData;

class PaidFinishListCallback extends RxCallback<FxOrderListData> {
    final PaidFinishFragment fragment;

    PaidFinishListCallback(PaidFinishFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(FxOrderListData data) {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        // The empty views are hidden only when rows arrived. An empty later page leaves them as
        // they were.
        if (data != null && data.getResult() != null && data.getResult().size() > 0) {
            fragment.emptyImage.setVisibility(View.GONE);
            fragment.emptyText.setVisibility(View.GONE);
            if (fragment.page == 1) {
                fragment.orders.clear();
                fragment.orders.addAll(data.getResult());
            } else {
                fragment.orders.addAll(data.getResult());
            }
            // For example, 10 rows turn load-more on, while 9 rows turn it off, so a final partial
            // page ends paging.
            if (data.getResult().size() >= 10) {
                fragment.refreshLayout.setEnableLoadMore(true);
            } else {
                fragment.refreshLayout.setEnableLoadMore(false);
            }
            fragment.adapter.notifyDataSetChanged();
        } else {
            // An empty page 1 clears old rows and shows the empty state. An empty later page only
            // stops load-more.
            if (fragment.page == 1) {
                fragment.orders.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.emptyImage.setVisibility(View.VISIBLE);
                fragment.emptyText.setVisibility(View.VISIBLE);
            } else {
                fragment.refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        // After a failure, paging stays off until a later full page turns it back on.
        fragment.refreshLayout.setEnableLoadMore(false);
    }
}
