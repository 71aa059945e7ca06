/*
 * Loads the refund types into ApplyRefundActivity's shared refundParams and pickerList, then opens
 * the picker in type mode. The same two lists also hold refund reasons, so whichever answer came
 * last decides what the picker shows. typeLoaded is cleared on both success and error.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.shop.RefundParam;

// 获取退款类型成功：弹出选择框
class RefundTypeCallback extends RxCallback<RefundParam> {
    final ApplyRefundActivity activity;

    RefundTypeCallback(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public void onSuccess(RefundParam data) {
        // The flag only keeps a second tap from sending a second request meanwhile.
        activity.typeLoaded = false;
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
        // Mode 1 makes the picker's confirm write into the type field.
        activity.showRefundPicker(1);
    }

    @Override
    public void handleError(Throwable th) {
        super.handleError(th);
        activity.typeLoaded = false;
    }
}
