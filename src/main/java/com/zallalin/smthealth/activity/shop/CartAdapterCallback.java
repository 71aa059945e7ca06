/*
 * Serves both as the cart adapter's change listener and as the callback for the request it sends,
 * so one instance handles every change. A check or quantity change goes to ShopApi.getCart with
 * the adapter's params. On success the whole cart list is reloaded.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.adapter.shop.ShoppingCartAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.entity.shop.CartData;

import java.util.Map;

// 购物车商品的选中状态或数量改变：提交后重新加载购物车
class CartAdapterCallback extends RxCallback<CartData> implements ShoppingCartAdapter.CartCallback {
    final ShoppingCartActivity activity;

    CartAdapterCallback(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public void onCartChange(Map<String, Object> params) {
        ShopApi.getInstance().getCart(params, activity, this);
    }

    @Override
    public void onSuccess(CartData data) {
        // The shown list is rebuilt by loadCartList rather than patched from the submitted params.
        activity.loadCartList();
    }
}
