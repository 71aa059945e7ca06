/*
 * Turns the Alipay SDK result maps posted by the worker tasks into user feedback on the handler's
 * thread. Message 1 is a payment: status "9000", "6001" or anything else gives a toast, then an
 * EventBus message whose code depends on PayManager.orderType, with orderId attached only for
 * types other than "order" and "recharge". Message 2 is an authorization: success posts an
 * AliLoginMessage with the auth code, and any other status only toasts. Other message codes are
 * ignored.
 */
package com.brasanix.pay.manager;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.fensato.www.eventbus.AliLoginMessage;
import com.fensato.www.eventbus.EventMessage;
import com.brasanix.pay.bean.AliPayResultData;
import com.brasanix.pay.bean.PayResult;
import com.brasanix.tools.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

class PayResultHandler extends Handler {

    final PayManager manager;

    PayResultHandler(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // msg.obj is the Map that AlipayPayTask stored; the cast is unchecked.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                final String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtils.info("resultStatus===" + resultStatus + "\nresultInfo===" + resultInfo);

                // 判断resultStatus 为9000则代表支付成功
                if (resultStatus.equals("9000")) {
                    Toast.makeText(manager.context, "支付成功", Toast.LENGTH_SHORT).show();
                    // Example: orderType "order" posts 1, "recharge" posts 9, and "member" posts 9
                    // with manager.orderId, such as "42".
                    if ("order".equals(manager.orderType)) {
                        EventBus.getDefault().post(new EventMessage(1));
                    } else if ("recharge".equals(manager.orderType)) {
                        EventBus.getDefault().post(new EventMessage(9));
                    } else {
                        EventBus.getDefault().post(new EventMessage(9, manager.orderId));
                    }
                } else {
                    // 6001为支付取消，其他值为支付失败
                    if (resultStatus.equals("6001")) {
                        // Cancel and failure differ only in the toast text; both post 5 for orders
                        // and 10 otherwise, adding orderId for members.
                        Toast.makeText(manager.context, "支付取消", Toast.LENGTH_SHORT).show();
                        if ("order".equals(manager.orderType)) {
                            EventBus.getDefault().post(new EventMessage(5));
                        } else if ("recharge".equals(manager.orderType)) {
                            EventBus.getDefault().post(new EventMessage(10));
                        } else {
                            EventBus.getDefault().post(new EventMessage(10, manager.orderId));
                        }
                    } else {
                        Toast.makeText(manager.context, "支付失败", Toast.LENGTH_SHORT).show();
                        if ("order".equals(manager.orderType)) {
                            EventBus.getDefault().post(new EventMessage(5));
                        } else if ("recharge".equals(manager.orderType)) {
                            EventBus.getDefault().post(new EventMessage(10));
                        } else {
                            EventBus.getDefault().post(new EventMessage(10, manager.orderId));
                        }
                    }

                }
            }
            break;
            case 2: {
                // msg.obj is the authV2 result Map stored by AlipayAuthTask.
                @SuppressWarnings("unchecked")
                AliPayResultData authResult = new AliPayResultData((Map<String, String>) msg.obj);
                LogUtils.debug(msg.obj.toString());
                LogUtils.debug(authResult.toString());
                // TextUtils.equals treats a null status as unequal, so a missing status falls to
                // the failure toast.
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Only success notifies other code; cancel and failure below only show a
                    // toast.
                    EventBus.getDefault().post(new AliLoginMessage(authResult.getAuth_code(), 1));

                } else {
                    // 其他状态值则为授权失败
                    String resultInfo = authResult.getResultStatus();
                    // resultInfo holds the status again, so this check separates cancel from other
                    // failures.
                    if (TextUtils.equals(resultInfo, "6001")) {
                        Toast.makeText(manager.context, "授权取消", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(manager.context, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            default:
                break;
        }
    }
}
