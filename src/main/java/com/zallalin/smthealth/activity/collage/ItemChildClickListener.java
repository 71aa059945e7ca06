package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.brasanix.tools.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A product with stock is checked with the server before its details open; a sold-out one only
 * says so.
 */
class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CollageListActivity activity;

    ItemChildClickListener(CollageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.products.get(position).getTotalActivityInventory() > 0) {
            activity.requestGoodsDetail(position);
        } else {
            ToastUtil.showOnMainThread(activity.getString(com.android.live.R.string.collage_grop_gone));
        }
    }
}
