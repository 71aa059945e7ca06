package com.zallalin.smthealth.adapter.shop;

import android.content.Intent;
import android.view.View;

import com.android.live.R;
import com.zallalin.smthealth.activity.shop.ExpressDetailsActivity;
import com.zallalin.smthealth.entity.center.OrderListData;

/**
 * A pack header (the divider, tagged with the row position) opens the pack's logistics; the
 * pack's action (tagged with the pack id) copies the pack id.
 */
class PackClickListener implements View.OnClickListener {
    final OrderGoodsAdapter adapter;

    PackClickListener(OrderGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action) {
            adapter.copyToClipboard((String) v.getTag());
            return;
        }
        Object tag = v.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }
        OrderListData.ResultBean.PackListBean.GoodsListBean item = adapter.orders.get((Integer) tag);
        // Packs still waiting or being picked have no logistics yet.
        if ("10".equals(item.getPackStatus()) || "21".equals(item.getPackStatus())) {
            return;
        }
        Intent intent = new Intent(adapter.context, ExpressDetailsActivity.class);
        intent.putExtra("order_id", item.getOrderId());
        intent.putExtra("pack_id", item.getPackId());
        adapter.context.startActivity(intent);
    }
}
