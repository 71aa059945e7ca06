/*
 * Opens the product detail screen for the tapped item. The item's virtual goods code is passed as
 * "proId", and this happens only when CommonUtils.isClickAllowed returns true.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.fensato.www.listener.ItemClickListener;
import com.fensato.www.utils.common.ActivityNavigator;
import com.zallalin.shop.activity.ProductDetailsActivity;
import com.zallalin.smthealth.common.CommonUtils;

class GoodsItemClickListener implements ItemClickListener {
    final QueryGoodsByTypeActivity activity;

    GoodsItemClickListener(QueryGoodsByTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (CommonUtils.isClickAllowed()) {
            // position indexes activity.goods directly, so it must match that list's order.
            ActivityNavigator.startActivity(this.activity, ProductDetailsActivity.class, false, true, "proId", this.activity.goods.get(position).getVirtualGoodsCode());
        }

    }
}
