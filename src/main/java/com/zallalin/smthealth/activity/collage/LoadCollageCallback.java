/*
 * Receives one page of group-buy products for CollageListActivity and writes into its product
 * list, adapter, page counter and empty-state views. Each request carries its own page number, so
 * the activity's pageNo stays on the last page that actually loaded. A failed request leaves the
 * products and pageNo as they were and only ends the refresh with no more to load.
 */
package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.shop.bean.ProduceBean;
import com.zallalin.smthealth.entity.collage.CollageListData;

import java.util.List;

/**
 * Page 1 replaces the products, later pages add to them; pageNo moves only once its page arrives.
 */
class LoadCollageCallback extends RxCallback<CollageListData> {
    final CollageListActivity activity;
    /**
     * The page this request asked for; 1 means a fresh load.
     */
    final int page;

    LoadCollageCallback(CollageListActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(CollageListData data) {
        List<ProduceBean> result = data.getResult();
        if (page == 1) {
            activity.products.clear();
        }
        if (result != null) {
            activity.products.addAll(result);
        }
        activity.pageNo = page;
        activity.adapter.notifyDataSetChanged();
        // A full page of 10 means more may follow.
        activity.finishRefresh(result != null && result.size() >= 10);
        // Emptiness is judged on the whole list after merging, so an empty later page still shows
        // the products already loaded.
        int empty = activity.products.isEmpty() ? View.VISIBLE : View.GONE;
        activity.emptyImage.setVisibility(empty);
        activity.emptyText.setVisibility(empty);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.finishRefresh(false);
    }
}
