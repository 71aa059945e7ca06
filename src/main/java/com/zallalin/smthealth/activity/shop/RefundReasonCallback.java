/*
 * Loads the refund reasons into ApplyRefundActivity's shared refundParams and pickerList, then
 * opens the picker in reason mode. The same two lists also hold refund types, so whichever answer
 * came last decides what the picker shows. reasonLoaded is cleared on both success and error.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.shop.RefundParam;

// 获取退款原因成功：弹出选择框
class RefundReasonCallback extends RxCallback<RefundParam> {
    final ApplyRefundActivity activity;

    RefundReasonCallback(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public void onSuccess(RefundParam data) {
        // The flag only keeps a second tap from sending a second request meanwhile.
        activity.reasonLoaded = false;
        // The lists are filled in the same order, so a picker index matches its entry in
        // refundParams.
        activity.refundParams.clear();
        activity.pickerList.clear();
        if (data != null && data.getResult() != null) {
            activity.refundParams.addAll(data.getResult());
            for (RefundParam.result result : data.getResult()) {
                activity.pickerList.add(result.getName());
            }
        }
        // Mode 2 makes the picker's confirm write into the reason field.
        activity.showRefundPicker(2);
    }

    @Override
    public void handleError(Throwable th) {
        super.handleError(th);
        activity.reasonLoaded = false;
    }
}
