/*
 * Takes the server's Alipay login signature and passes its auth info to PayManager to start SDK
 * authorization; a request error gets the base handling, then a failure toast.
 */
package com.brasanix.pay.manager;

import android.widget.Toast;

import com.brasanix.pay.api.PayCallback;
import com.brasanix.pay.bean.AlipayResult;

class AlipayAuthCallback extends PayCallback<AlipayResult> {
    final PayManager manager;

    AlipayAuthCallback(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(AlipayResult payEntranceData) {

        manager.startAlipayAuth(payEntranceData.getResult().getAuthInfo());
    }

    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
        Toast.makeText(manager.context, "授权失败", Toast.LENGTH_SHORT).show();

    }
}
