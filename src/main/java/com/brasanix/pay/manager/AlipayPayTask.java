/*
 * Runs an Alipay payment with the SDK on the worker thread that PayManager.startAlipayPay starts,
 * using the static PayManager.activity, then hands the result map to the manager's handler.
 */
package com.brasanix.pay.manager;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.brasanix.tools.log.LogUtils;

import java.util.Map;

class AlipayPayTask implements Runnable {
    final PayManager manager;
    final String orderInfo;

    AlipayPayTask(PayManager manager, String orderInfo) {
        this.manager = manager;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        LogUtils.info("orderInfo===" + orderInfo);
        // 构造PayTask 对象
        PayTask alipay = new PayTask(PayManager.activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, false);

        Log.i("msp", result.toString());

        // A what value of 1 selects the payment branch of PayResultHandler, which maps the status
        // to toasts and events by orderType.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        manager.handler.sendMessage(msg);
    }
}
