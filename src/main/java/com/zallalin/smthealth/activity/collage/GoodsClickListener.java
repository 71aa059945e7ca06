package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.fensato.www.utils.common.ActivityNavigator;
import com.zallalin.shop.bean.ProduceBean;
import com.zallalin.smthealth.entity.collage.CollageInfoData;
import com.zallalin.smthealth.common.CommonUtils;

class GoodsClickListener implements View.OnClickListener {
    final CollagePaySuccessActivity activity;
    final CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean goodsBean;

    GoodsClickListener(CollagePaySuccessActivity collagePaySuccessActivity,
            CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean goodsBean) {
        this.activity = collagePaySuccessActivity;
        this.goodsBean = goodsBean;
    }

    @Override
    public void onClick(View view) {
        ProduceBean produceBean = new ProduceBean();
        produceBean.setProductName(this.goodsBean.getGoodsName());
        produceBean.setProductDesc(this.goodsBean.getSellingPointsDesc());
        produceBean.setImg(this.goodsBean.getImgUrl());
        produceBean.setVirtualGoodsCode(this.goodsBean.getVirtualGoodsCode());
        produceBean.setLimitActorNum(this.goodsBean.getLimitActorNum());
        produceBean.setActivityPrice(this.goodsBean.getActivityPrice());
        produceBean.setOldPrice(this.goodsBean.getOldPrice());
        produceBean.setActivityId(this.goodsBean.getActivityId());
        produceBean.setId(this.goodsBean.getGoodsCode());

        String virtualgoodsID = produceBean.getVirtualGoodsCode();
        String goodsCode = produceBean.getId();
        String activityId = produceBean.getActivityId() + "";
        String activityPrice = CommonUtils.formatPrice(produceBean.getActivityPrice());
        ActivityNavigator.startActivityWithBean(this.activity, CollageGoodDetailsActivity.class, false, false,
                produceBean, new Object[]{});
    }
}
