/*
 * Opens ProductDetailsActivity for a tapped recommended product in the cart page's footer grid,
 * passing its virtual goods code as proId.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.fensato.www.listener.ItemClickListener;
import com.fensato.www.utils.common.ActivityNavigator;
import com.zallalin.shop.activity.ProductDetailsActivity;
import com.zallalin.smthealth.common.CommonUtils;

// 点击推荐商品：打开商品详情
class HotGoodsItemCallback implements ItemClickListener {
    final ShoppingCartActivity activity;

    HotGoodsItemCallback(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps that CommonUtils.isClickAllowed refuses do nothing; position is read as a direct
        // index into hotGoods.
        if (CommonUtils.isClickAllowed()) {
            ActivityNavigator.startActivity(activity, ProductDetailsActivity.class, false, true,
                    "proId", activity.hotGoods.get(position).getVirtualGoodsCode());
        }
    }
}
