/*
 * When a goods cell is tapped, this opens ProductDetailsActivity with the goods' virtual goods
 * code as the "proId" extra.
 */
package com.zallalin.smthealth.adapter.shop;

import android.content.Intent;
import android.view.View;

import com.brasanix.personal.entry.ShopGoodsData;
import com.zallalin.shop.activity.ProductDetailsActivity;
import com.zallalin.smthealth.common.CommonUtils;

/**
 * A goods cell opens the goods' details.
 */
class GoodsClickListener implements View.OnClickListener {
    final NewShopGoodsAdapter adapter;
    final ShopGoodsData.result item;

    GoodsClickListener(NewShopGoodsAdapter adapter, ShopGoodsData.result item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // CommonUtils.isClickAllowed decides whether the tap counts, and a refused tap opens
        // nothing.
        if (CommonUtils.isClickAllowed()) {
            // The tapped view's own context starts the screen.
            Intent intent = new Intent(v.getContext(), ProductDetailsActivity.class);
            intent.putExtra("proId", item.getVirtualGoodsCode());
            v.getContext().startActivity(intent);
        }
    }
}
