package com.zallalin.smthealth.adapter.shop;

import android.view.View;

/**
 * A goods row (tagged with its position) opens its pack's logistics, as the pack header does.
 */
class OrderGoodsItemClickListener implements View.OnClickListener {
    final OrderGoodsAdapter adapter;
    private final PackClickListener packClickListener;

    OrderGoodsItemClickListener(OrderGoodsAdapter adapter) {
        this.adapter = adapter;
        this.packClickListener = new PackClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        packClickListener.onClick(v);
    }
}
