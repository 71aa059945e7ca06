/*
 * After a successful reply, stores the current order id, channel "2" and "is_close" true in
 * AppPrefs, then starts the payment through the activity's payManager.
 */
package com.zallalin.smthealth.activity.shop;

import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

class PayResultCallback extends RxCallback<ReturnTrueData> {
    final OrderDetailsActivity activity;
    /**
     * The id given to the constructor, passed as payOrder's third argument. It is separate from
     * activity.orderId, which is used for the first argument and for the stored "order_id".
     */
    final String orderId;

    PayResultCallback(OrderDetailsActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        AppPrefs.putString3("order_id", this.activity.orderId);
        AppPrefs.putString3("channel", "2");
        AppPrefs.putBoolean2("is_close", true);
        this.activity.payManager.payOrder(this.activity.orderId, this.activity.payPlanCode, this.orderId);
    }
}
