/*
 * Merges one page of orders into the paying fragment's list and drives its refresh layout. Page 1
 * replaces the list and later pages append to it. The size of the page decides whether load-more
 * stays on. An empty page 1 shows the empty-state views, and an error stops both spinners and
 * turns load-more off.
 */
package com.zallalin.smthealth.fragment.order;

import android.view.View;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.order.FxOrderListData;

class OrderListCallback extends RxCallback<FxOrderListData> {
    final PayingFragment payingFragment;

    OrderListCallback(PayingFragment payingFragment) {
        this.payingFragment = payingFragment;
    }

    @Override
    public void onSuccess(FxOrderListData result) {
        // Both spinners stop before any branch, so neither a pull-to-refresh nor a load-more
        // request is left spinning.
        payingFragment.refreshLayout.finishRefresh();
        payingFragment.refreshLayout.finishLoadMore();
        if (result != null && result.getResult() != null && result.getResult().size() > 0) {
            payingFragment.emptyImage.setVisibility(View.GONE);
            payingFragment.emptyText.setVisibility(View.GONE);
            if (payingFragment.page == 1) {
                payingFragment.orderList.clear();
                payingFragment.orderList.addAll(result.getResult());
            } else {
                payingFragment.orderList.addAll(result.getResult());
            }
            // A full page of 10 or more keeps load-more on: 10 results allow another request,
            // while 7 mean the list has ended.
            if (result.getResult().size() < 10) {
                payingFragment.refreshLayout.setEnableLoadMore(false);
            } else {
                payingFragment.refreshLayout.setEnableLoadMore(true);
            }
            payingFragment.adapter.notifyDataSetChanged();
        } else {
            if (payingFragment.page == 1) {
                payingFragment.orderList.clear();
                payingFragment.adapter.notifyDataSetChanged();
                payingFragment.emptyImage.setVisibility(View.VISIBLE);
                payingFragment.emptyText.setVisibility(View.VISIBLE);
            } else {
                payingFragment.refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        payingFragment.refreshLayout.finishRefresh();
        payingFragment.refreshLayout.finishLoadMore();
        payingFragment.refreshLayout.setEnableLoadMore(false);
    }
}
