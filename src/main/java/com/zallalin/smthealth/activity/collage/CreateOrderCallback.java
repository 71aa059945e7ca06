package com.zallalin.smthealth.activity.collage;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.zallalin.shop.bean.CreateOrderData;
import com.zallalin.mitao.network.net.RxCallback;
import com.brasanix.tools.log.LogUtils;

class CreateOrderCallback extends RxCallback<CreateOrderData> {
    final CollageGoodDetailsActivity activity;
    final String goodsInfo;

    CreateOrderCallback(CollageGoodDetailsActivity collageGoodDetailsActivity, String str) {
        this.activity = collageGoodDetailsActivity;
        this.goodsInfo = str;
    }

    @Override
    public void onSuccess(CreateOrderData createOrderData) {
        this.activity.joining = false;
        String orderInfo = JSON.toJSONString(createOrderData);
        LogUtils.debug("", orderInfo);
        if (!TextUtils.isEmpty(orderInfo)) {
            ARouter.getInstance().build("/mall/shop/create/order").withString("goodsInfo", this.goodsInfo).withString("buyWay", "1").withString("orderInfo", orderInfo).withString("activityId", this.activity.groupActivityId).withInt("isJoin", this.activity.joinType).withString("addressInfo", this.activity.extraInfo).withString("groupId", this.activity.joinSource).withString("grouponGoodsVirtualId", this.activity.grouponGoodsId).withString("grouponGoodsItemId", this.activity.groupBuyNo).withBoolean("is_main_process", this.activity.getIntent().getBooleanExtra("is_main_process", false)).navigation(this.activity);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.activity.joining = false;
    }
}
