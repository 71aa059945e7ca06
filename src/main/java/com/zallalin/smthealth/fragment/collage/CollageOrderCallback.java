/*
 * Applies one page of collage orders to MyCollageItemFragment's shared list, adapter and refresh
 * layout. Page 1 replaces the list and ends the refresh animation, while later pages append and
 * end the load-more animation. An empty or null page turns load more off, and a non-empty page
 * turns it on. After success or error, the empty image and text are shown exactly when the list is
 * empty.
 */
package com.zallalin.smthealth.fragment.collage;

import android.view.View;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.MyCollageData;

class CollageOrderCallback extends RxCallback<MyCollageData> {

    final MyCollageItemFragment fragment;

    CollageOrderCallback(MyCollageItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MyCollageData myCollageData) {
        // getResult() and getOrderList() must be non-null; only the data list is null-checked. An
        // empty first page clears the orders; an empty later page leaves them unchanged.
        if (myCollageData.getResult().getOrderList().getData() == null || myCollageData.getResult().getOrderList().getData().size() <= 0) {
            // Example: if pageNo 3 comes back empty, only finishLoadMore runs, load more turns
            // off, and the rows from pages 1 and 2 stay.
            if (fragment.pageNo == 1) {
                fragment.orders.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.refreshLayout.finishRefresh();
            } else {
                fragment.refreshLayout.finishLoadMore();
            }
            fragment.refreshLayout.setEnableLoadMore(false);
        } else {
            // The list is cleared only when a response arrives, so the old rows stay visible
            // during the refresh.
            if (fragment.pageNo == 1) {
                fragment.orders.clear();
                fragment.refreshLayout.finishRefresh();
                fragment.orders.addAll(myCollageData.getResult().getOrderList().getData());
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.refreshLayout.finishLoadMore();
                fragment.orders.addAll(myCollageData.getResult().getOrderList().getData());
                fragment.adapter.notifyDataSetChanged();
            }
            // Any non-empty page turns load more back on, even one shorter than the page size of
            // 20; the next empty page then turns it off.
            fragment.refreshLayout.setEnableLoadMore(true);
        }
        if (fragment.orders.isEmpty()) {
            fragment.emptyImage.setVisibility(View.VISIBLE);
            fragment.emptyText.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyImage.setVisibility(View.GONE);
            fragment.emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Both finish calls run because the failed request may have come from either a refresh or a
     * load more. The list is left as it was, and pageNo keeps its advanced value until a refresh
     * resets it to 1.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        fragment.refreshLayout.setEnableLoadMore(false);
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        if (fragment.orders.isEmpty()) {
            fragment.emptyImage.setVisibility(View.VISIBLE);
            fragment.emptyText.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyImage.setVisibility(View.GONE);
            fragment.emptyText.setVisibility(View.GONE);
        }
    }
}
