/*
 * Coordinates a payment from request to SDK launch as a process-wide singleton. Each pay method
 * records orderType, posts a map through PayApiClient, and hands the reply to a callback class
 * that picks WeChat or Alipay by payType. Alipay work runs on new threads and reports back through
 * handler, while WeChat is launched directly through wxApi. The static activity set by
 * withActivity drives the loading variant of each request and the Alipay tasks.
 */
package com.brasanix.pay.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.brasanix.pay.api.PayApiClient;
import com.brasanix.pay.bean.PayResultData;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class PayManager {

    private static PayManager instance;
    private IWXAPI wxApi;
    /**
     * Static, so it outlives calls until finishActivity clears it or withActivity replaces it.
     */
    static Activity activity;
    Context context;

    /**
     * Read by doSendWechatRequest for extData and by PayResultHandler to choose events; each pay
     * method overwrites it before sending.
     */
    String orderType = "order";
    /**
     * Only MemberCallback writes this. It keeps its last value, but only member payments use it.
     */
    String orderId = "";
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * manager, so the Alipay tasks' messages are handled there.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

    private PayManager(Context context) {
        this.context = context;
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Stores the Activity in the static field and returns the singleton for chaining, as in
     * getInstance(ctx).withActivity(act).payOrder(...).
     */
    public PayManager withActivity(Activity activity) {
        PayManager.activity = activity;
        return instance;
    }

    /**
     * Only the first call's context is kept; later calls return the existing instance whatever
     * they pass.
     */
    public static PayManager getInstance(Context context) {
        if (null == instance) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * payType is not sent; only EntranceCallback uses it to choose the payment path.
     */
    public void payOrder(String id, String payChannel, String payType) {
        orderType = "order";
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("channel", "app");
        params.put("payPlanCode", payChannel);
        params.put("ptType", "health");
        PayApiClient.getInstance().requestEntrance(params, activity, new EntranceCallback(this, payType));
    }

    /**
     * @param amount    金额
     * @param type      目标等级
     * @param payMethod 支付方式
     */
    public void payMember(String amount, String type, String payMethod) {
        // Goes through requestPartner; payMethod is sent as payChannel and also picks
        // MemberCallback's branch.
        orderType = "member";
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("channel", "app");
        params.put("payChannel", payMethod);
        params.put("nextLevel", type);
        params.put("ptType", "health");
        PayApiClient.getInstance().requestPartner(params, activity, new MemberCallback(this, payMethod));
    }

    /**
     * 提交充值订单
     *
     * @param type        订单ID
     * @param payPlanCode 支付方式
     * @param payType     支付类型
     */
    public void payRecharge(String type, String payPlanCode, String payType) {
        // Sends type as the orderId field through requestCreateMember, and RechargeCallback reads
        // the reply.
        orderType = "recharge";
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", type);
        params.put("channel", "app");
        params.put("payPlanCode", payPlanCode);
        params.put("ptType", "health");
        PayApiClient.getInstance().requestCreateMember(params, activity, new RechargeCallback(this, payType));
    }

    /**
     * Acts only when act is the Activity registered by withActivity; any other Activity is left
     * alone.
     */
    public static void finishActivity(Activity act) {
        if (activity != null && activity == act) {
            activity.finish();
            activity = null;
        }
    }

    void startAlipayPay(String orderInfo) {
        Runnable payRunnable = new AlipayPayTask(this, orderInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The first of two steps: fetch the signed auth info here, then AlipayAuthCallback calls
     * startAlipayAuth with it.
     */
    public void requestAlipayAuth() {
        PayApiClient.getInstance().requestAlipayLogin(activity, new AlipayAuthCallback(this));
    }

    public void startAlipayAuth(String orderInfo) {
        Runnable authRunnable = new AlipayAuthTask(this, orderInfo);
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    void sendWechatRequest(PayResultData.result order) {
        // 微信支持支付的最低版本
        if (wxApi.getWXAppSupportAPI() >= 570425345) {
            doSendWechatRequest(order);
        } else {
            ToastUtil.showOnMainThread("您没有安装微信");
        }
    }


    private void doSendWechatRequest(PayResultData.result order) {
        LogUtils.debug(order.getSign());
        LogUtils.debug(order.getPartnerid());
        LogUtils.info("调起微信");
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.nonceStr = order.getNoncestr();
        req.partnerId = order.getPartnerid();
        req.packageValue = order.getPackage_str();
        req.prepayId = order.getPrepayid();
        req.timeStamp = order.getTimestamp();
        req.sign = order.getSign();
        // Example: orderType "member" with orderId "42" gives extData "member,42"; an empty
        // orderId gives just "member", and any other type gives just the type.
        if (TextUtils.isEmpty(orderId) || !"member".equals(orderType)) {
            req.extData = orderType;
        } else {
            req.extData = orderType + "," + orderId;
        }
        wxApi.sendReq(req);
    }

}
