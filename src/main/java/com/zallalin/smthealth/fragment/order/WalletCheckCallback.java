/*
 * Reads the server's answer about the payment password for AllOrderFragment. A result of "true"
 * shows the pay tips, any other non-empty result opens the password dialog, and an empty result
 * does nothing.
 */
package com.zallalin.smthealth.fragment.order;

import android.text.TextUtils;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.ReturnData;

class WalletCheckCallback extends RxCallback<ReturnData> {
    final AllOrderFragment fragment;

    WalletCheckCallback(AllOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ReturnData response) {
        // A null or empty result opens no dialog at all.
        if (!TextUtils.isEmpty(response.getResult())) {
            // parseBoolean returns true only for "true", ignoring case. For example, "false" or
            // "1" both go to the password dialog.
            if (Boolean.parseBoolean(response.getResult())) {
                fragment.showPayTips();
            } else { // 设置了支付密码
                fragment.showPayCheckDialog();
            }
        }
    }
}
