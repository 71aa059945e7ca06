/*
 * Handles the reply to a recharge order, routing by the payType given to payRecharge. WeChat codes
 * parse the result string as a JSON pay request, and Alipay codes hand the same string to the SDK
 * thread. The SDK outcome is reported later by PayResultHandler.
 */
package com.brasanix.pay.manager;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.fensato.www.eventbus.EventMessage;
import com.brasanix.pay.api.PayCallback;
import com.brasanix.pay.bean.PayEntranceData;
import com.brasanix.pay.bean.PayResultData;

import org.greenrobot.eventbus.EventBus;

/**
 * Same branching as EntranceCallback, but a failure posts the recharge-failure event 10. The later
 * events differ because payRecharge sets orderType to "recharge".
 */
class RechargeCallback extends PayCallback<PayEntranceData> {
    final PayManager manager;
    final String payType;

    RechargeCallback(PayManager manager, String payType) {
        this.manager = manager;
        this.payType = payType;
    }

    @Override
    public void onSuccess(PayEntranceData payEntranceData) {

        if ("4".equals(payType) || "WX".equals(payType) || "1".equals(payType)) {
            // Here the result field is itself the JSON string, whereas MemberCallback reads a
            // nested sign.
            PayResultData.result wechatPay = JSON.parseObject(payEntranceData.getResult(), PayResultData.result.class);
            manager.sendWechatRequest(wechatPay);
        } else if ("5".equals(payType) || "ALI".equals(payType) || "3".equals(payType)) {
            manager.startAlipayPay(payEntranceData.getResult());
        } else if ("2".equals(payType)) {
            // Code "2" posts event 1, the value a paid normal order gets, without starting any
            // SDK.
            EventBus.getDefault().post(new EventMessage(1));
        } else {
            // Reached for any other payType, including null.
            Toast.makeText(manager.context, "支付失败", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new EventMessage(10));
        }
    }

    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
        Toast.makeText(manager.context, "支付失败", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new EventMessage(10));
    }
}
