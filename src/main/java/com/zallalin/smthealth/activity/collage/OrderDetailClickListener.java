package com.zallalin.smthealth.activity.collage;

import android.text.TextUtils;
import android.view.View;

import com.fensato.www.utils.common.ActivityNavigator;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.smthealth.activity.shop.OrderDetailsActivity;
import com.zallalin.smthealth.entity.collage.CollageInfoData;

class OrderDetailClickListener implements View.OnClickListener {
    final CollagePaySuccessActivity activity;
    final CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean goodsBean;

    OrderDetailClickListener(CollagePaySuccessActivity collagePaySuccessActivity,
            CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean goodsBean) {
        this.activity = collagePaySuccessActivity;
        this.goodsBean = goodsBean;
    }

    @Override
    public void onClick(View view) {
        String orderid = this.goodsBean.getOrderid();
        AppPrefs.putString3("order_id", TextUtils.isEmpty(orderid) ? this.activity.orderId : orderid);
        ActivityNavigator.startActivity(this.activity, OrderDetailsActivity.class, false, true);
    }
}
