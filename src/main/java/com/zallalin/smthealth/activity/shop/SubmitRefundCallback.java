/*
 * After a refund application is accepted, this posts two EventBus status messages, shows the
 * success toast and finishes the screen that sent it.
 */
package com.zallalin.smthealth.activity.shop;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.tools.util.ToastUtil;
import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.net.RxCallback;

import org.greenrobot.eventbus.EventBus;

// 退款申请提交成功
class SubmitRefundCallback extends RxCallback<JSONObject> {
    /**
     * The screen that sent the request; it is finished after the broadcasts and the toast.
     */
    final ApplyRefundActivity activity;

    SubmitRefundCallback(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public void onSuccess(JSONObject data) {
        // Status 7 reloads the refund list and the refund details; status 6 the order screens.
        EventBus.getDefault().post(new EventMessage(7));
        EventBus.getDefault().post(new EventMessage(6));
        ToastUtil.showOnMainThread("提交成功");
        // Finishing comes last, so the toast and both posts are already sent when the screen
        // closes.
        activity.finish();
    }
}
