/*
 * Applies one page of the all-orders list from the server to AllOrderFragment's shared state: its
 * orders list, adapter, refresh layout and empty-state views. pageNo decides whether the rows
 * replace the list or are added to it. A short or empty page stops further load-more, and a
 * failure does too.
 */
package com.zallalin.smthealth.fragment.order;

import android.view.View;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.order.FxOrderListData;

class AllOrderListCallback extends RxCallback<FxOrderListData> {
    final AllOrderFragment fragment;

    AllOrderListCallback(AllOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(FxOrderListData data) {
        // Both finish calls run on every success, so whichever spinner started the request
        // (pull-to-refresh or load-more) is stopped.
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        // The empty views are hidden up front and shown again only when page one comes back empty.
        fragment.emptyImage.setVisibility(View.GONE);
        fragment.emptyText.setVisibility(View.GONE);
        if (data != null && data.getResult() != null && data.getResult().size() > 0) {
            if (fragment.pageNo == 1) {
                fragment.orders.clear();
                fragment.orders.addAll(data.getResult());
            } else {
                fragment.orders.addAll(data.getResult());
            }
            // Load-more is turned on only for a page of 10 or more rows. A shorter page leaves the
            // earlier setting as it was.
            if (data.getResult().size() >= 10) {
                fragment.refreshLayout.setEnableLoadMore(true);
            }
            fragment.adapter.notifyDataSetChanged();
        } else {
            // An empty first page clears old rows and shows the empty state. An empty later page
            // only stops load-more and keeps the rows already shown.
            if (fragment.pageNo == 1) {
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
        // After a failure, load-more stays off until a later full page turns it back on.
        fragment.refreshLayout.setEnableLoadMore(false);
    }
}
