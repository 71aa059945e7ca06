/*
 * Runs Alipay authorization with the SDK on the worker thread that PayManager.startAlipayAuth
 * starts, using the Activity held in the static PayManager.activity, then hands the result map to
 * the manager's handler.
 */
package com.brasanix.pay.manager;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.brasanix.tools.log.LogUtils;

import java.util.Map;

class AlipayAuthTask implements Runnable {
    final PayManager manager;
    final String orderInfo;

    AlipayAuthTask(PayManager manager, String orderInfo) {
        this.manager = manager;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        LogUtils.info("orderInfo===" + orderInfo);
        // 构造AuthTask 对象

        AuthTask alipay = new AuthTask(PayManager.activity);
        // 调用授权接口，获取授权结果
        Map<String, String> result = alipay.authV2(orderInfo, false);
        Log.i("msp", result.toString());

        // A what value of 2 routes the map to the authorization branch of PayResultHandler.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        manager.handler.sendMessage(msg);
    }
}
