/*
 * After the return's courier details are accepted, this posts the refund screens' EventBus status,
 * shows the success toast and closes RefundExpressActivity. Unlike SubmitRefundCallback, it does
 * not post status 6, so order screens are not asked to reload.
 */
package com.zallalin.smthealth.activity.shop;

import com.brasanix.tools.util.ToastUtil;
import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

import org.greenrobot.eventbus.EventBus;

// 退货快递信息提交成功
class SubmitReturnCallback extends RxCallback<ReturnTrueData> {
    final RefundExpressActivity activity;

    SubmitReturnCallback(RefundExpressActivity refundExpressActivity) {
        this.activity = refundExpressActivity;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        // Status 7 reloads the refund list and the refund details.
        EventBus.getDefault().post(new EventMessage(7));
        ToastUtil.showOnMainThread("提交成功");
        activity.finish();
    }
}
