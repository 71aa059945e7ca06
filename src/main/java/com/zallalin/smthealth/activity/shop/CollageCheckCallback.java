/*
 * Gates payment on the collage check: an isNewMan value of 0 shows a toast on the main thread
 * instead of paying, and any other value starts payment on the order details activity.
 */
package com.zallalin.smthealth.activity.shop;

import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.CollageCheckData;

// 检查用户是否新用户成功
class CollageCheckCallback extends RxCallback<CollageCheckData> {
    final OrderDetailsActivity activity;

    CollageCheckCallback(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onSuccess(CollageCheckData data) {
        if (data.getResult().getIsNewMan() == 0) {
            ToastUtil.showOnMainThread("您已经参加过该活动！");
        } else {
            activity.startPay();
        }
    }
}
