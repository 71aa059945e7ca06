/*
 * Picks the next payment dialog from the server's string result. "true" in any letter case shows
 * the pay tips dialog, any other non-empty text shows the password check dialog, and a null or
 * empty result shows nothing.
 */
package com.zallalin.smthealth.fragment.order;

import android.text.TextUtils;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.ReturnData;

class PaymentResultCallback extends RxCallback<ReturnData> {
    final PayingFragment payingFragment;

    PaymentResultCallback(PayingFragment payingFragment) {
        this.payingFragment = payingFragment;
    }

    @Override
    public void onSuccess(ReturnData data) {
        if (!TextUtils.isEmpty(data.getResult())) {
            if (Boolean.parseBoolean(data.getResult())) {
                payingFragment.showPayTipsDialog();
            } else {
                payingFragment.showPayCheckDialog();
            }
        }
    }
}
