/*
 * Fills the cart screen's recommended goods list from the server response and shows the footer
 * that holds it, or hides that footer when there is nothing to show.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.brasanix.personal.entry.ShopGoodsData;
import com.zallalin.mitao.network.net.RxCallback;

// 获取推荐商品列表成功
class CartHotGoodsCallback extends RxCallback<ShopGoodsData> {
    final ShoppingCartActivity activity;

    CartHotGoodsCallback(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public void onSuccess(ShopGoodsData data) {
        // A null or empty result returns early, so any hot goods loaded earlier stay in the list
        // while the footer is hidden.
        if (data.getResult() == null || data.getResult().size() <= 0) {
            activity.footerView.setVisibility(View.GONE);
            return;
        }

        activity.footerView.setVisibility(View.VISIBLE);
        // Clearing before adding makes each load replace the shared list instead of appending, so
        // repeated loads never duplicate items.
        activity.hotGoods.clear();
        activity.hotGoods.addAll(data.getResult());
        activity.cartAdapter.notifyDataSetChanged();
        activity.hotGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleError(Throwable th) {
        super.handleError(th);
    }
}
