package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.shop.CartData;
import com.zallalin.smthealth.entity.shop.CartListData;

// 删除购物车商品成功
class DeleteCartGoodsCallback extends RxCallback<CartData> {
    final ShoppingCartActivity activity;
    final CartListData.ResultBean.CartResultBean data;

    DeleteCartGoodsCallback(ShoppingCartActivity shoppingCartActivity, CartListData.ResultBean.CartResultBean data) {
        this.activity = shoppingCartActivity;
        this.data = data;
    }

    @Override
    public void onSuccess(CartData cartData) {
        activity.cartGoods.remove(data);
        activity.cartAdapter.notifyDataSetChanged();
        // The total and the checked count come from the server, so the cart is reloaded.
        activity.loadCartList();
    }
}
