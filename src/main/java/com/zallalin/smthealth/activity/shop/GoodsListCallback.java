/*
 * Fills the PayCompletedActivity goods grid from a ShopGoodsData reply. A null or empty result
 * leaves the current list shown, and errors go to the base RxCallback handling.
 */
package com.zallalin.smthealth.activity.shop;

import com.brasanix.personal.entry.ShopGoodsData;
import com.zallalin.mitao.network.net.RxCallback;

class GoodsListCallback extends RxCallback<ShopGoodsData> {
    final PayCompletedActivity activity;

    GoodsListCallback(PayCompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopGoodsData data) {
        if (data.getResult() != null && data.getResult().size() > 0) {
            // The list is cleared and refilled in place, so the adapter keeps the same list
            // object.
            this.activity.goods.clear();
            this.activity.goods.addAll(data.getResult());
            this.activity.goodsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
