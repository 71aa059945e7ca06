/*
 * Handles the reply to a member purchase, whose result carries both an order id and a sign string.
 * For WeChat and Alipay codes it first stores the order id in PayManager.orderId, which the WeChat
 * extData and the later result events carry, and then launches the matching payment with the sign.
 * Code "2" and the fallbacks post the same events as EntranceCallback.
 */
package com.brasanix.pay.manager;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.fensato.www.eventbus.EventMessage;
import com.brasanix.pay.api.PayCallback;
import com.brasanix.pay.bean.PayMemberData;
import com.brasanix.pay.bean.PayResultData;

import org.greenrobot.eventbus.EventBus;

class MemberCallback extends PayCallback<PayMemberData> {
    final PayManager manager;
    final String payType;

    MemberCallback(PayManager manager, String payType) {
        this.manager = manager;
        this.payType = payType;
    }

    @Override
    public void onSuccess(PayMemberData payEntranceData) {

        if ("4".equals(payType) || "WX".equals(payType) || "1".equals(payType)) {
            // Must be set before sendWechatRequest, because doSendWechatRequest reads it
            // synchronously to build extData.
            manager.orderId = payEntranceData.getResult().getOrderId();
            PayResultData.result wechatPay = JSON.parseObject(payEntranceData.getResult().getSign(), PayResultData.result.class);
            manager.sendWechatRequest(wechatPay);
        } else if ("5".equals(payType) || "ALI".equals(payType) || "3".equals(payType)) {
            // Set here so that PayResultHandler can attach it to the member events once the SDK
            // thread reports back.
            manager.orderId = payEntranceData.getResult().getOrderId();
            manager.startAlipayPay(payEntranceData.getResult().getSign());
        } else if ("2".equals(payType)) {
            EventBus.getDefault().post(new EventMessage(1));
        } else {
            Toast.makeText(manager.context, "支付失败", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new EventMessage(5));
        }
    }

    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
        Toast.makeText(manager.context, "支付失败", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new EventMessage(5));
    }
}
