/*
 * Loads the wallet balance before payment. The total amount string from the response is parsed
 * into the activity's balance, and the pay-mode popup is then built from the order amount and that
 * balance, anchored to the root layout, with the activity as its listener.
 */
package com.zallalin.smthealth.activity.shop;

import com.android.live.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.zallalin.mitao.network.net.RxCallback;
import com.brasanix.personal.entry.MyWalletData;
import com.zallalin.smthealth.common.CommonUtils;

// 获取我的钱包金额成功
class MyWalletCallback extends RxCallback<MyWalletData> {
    final OrderDetailsActivity activity;

    MyWalletCallback(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void onSuccess(MyWalletData data) {
        // Double.parseDouble throws on a null or non-numeric amount, so in that case no popup is
        // shown and no click is tracked.
        activity.walletBalance = Double.parseDouble(data.getResult().getTotalAmount());
        activity.payModePopWindow = CommonUtils.showPayModePopup(activity.findViewById(R.id.layout_root), activity, activity.orderAmount, activity.walletBalance, true, activity);
        Tracker.trackClick(activity.getString(R.string.OrderDetailsPage_pay));
    }
}
