package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallalin.shop.bean.ProduceBean;

class ProductItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CollagePaySuccessActivity activity;

    ProductItemClickListener(CollagePaySuccessActivity collagePaySuccessActivity) {
        this.activity = collagePaySuccessActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ProduceBean produceBean = this.activity.groupList.get(i);
        this.activity.startActivityWithExtras(CollageGoodDetailsActivity.class, false, false,
                "virtualgoodsID", produceBean.getVirtualGoodsCode(),
                "activityId", produceBean.getActivityId() + "",
                "grouponGoodsVirtualId", produceBean.getId(),
                "activityPrice", produceBean.getActivityPrice());
    }
}
