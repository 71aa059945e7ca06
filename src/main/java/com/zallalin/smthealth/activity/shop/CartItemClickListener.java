/*
 * Handles taps in the cart ListView, whose positions index cartGoods for the cart rows. A tap on a
 * cart row opens ProductDetailsActivity with that row's virtual goods code as proId.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;
import android.widget.AdapterView;

import com.fensato.www.utils.common.ActivityNavigator;
import com.zallalin.shop.activity.ProductDetailsActivity;
import com.zallalin.smthealth.common.CommonUtils;

// 点击购物车商品：打开商品详情
class CartItemClickListener implements AdapterView.OnItemClickListener {
    final ShoppingCartActivity activity;

    CartItemClickListener(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer (empty state, invalid and recommended goods) comes after the cart rows.
        if (position >= activity.cartGoods.size() || !CommonUtils.isClickAllowed()) {
            // This return also drops taps that CommonUtils.isClickAllowed refuses.
            return;
        }
        ActivityNavigator.startActivity(activity, ProductDetailsActivity.class, false, true,
                "proId", activity.cartGoods.get(position).getVirtualGoodsCode());
    }
}
