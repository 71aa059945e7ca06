/*
 * After the server removes the invalid goods, empties and hides the cart's invalid section, then
 * reloads the cart.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.shop.CartData;

// 删除失效商品成功
class RemoveInvalidGoodsCallback extends RxCallback<CartData> {
    final ShoppingCartActivity activity;

    RemoveInvalidGoodsCallback(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public void onSuccess(CartData data) {
        // The list is cleared locally rather than reloaded, and the section is hidden at once.
        activity.invalidGoods.clear();
        activity.invalidAdapter.notifyDataSetChanged();
        activity.invalidLayout.setVisibility(View.GONE);
        activity.loadCartList();
    }
}
