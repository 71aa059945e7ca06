/*
 * Reads a payment check reply. The result string is parsed with Boolean.parseBoolean, so "true" in
 * any case leads to showPayTips. Any other non-empty text, such as "false" or "yes", leads to
 * showPayCheckDialog. An empty or null result does nothing.
 */
package com.zallalin.smthealth.activity.shop;

import android.text.TextUtils;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.ReturnData;

class OrderResultCallback extends RxCallback<ReturnData> {
    final OrderDetailsActivity activity;

    OrderResultCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReturnData returnData) {
        if (!TextUtils.isEmpty(returnData.getResult())) {
            boolean isSuccess = Boolean.parseBoolean(returnData.getResult());
            if (isSuccess) {
                this.activity.showPayTips();
            } else {
                this.activity.showPayCheckDialog();
            }
        }

    }
}
