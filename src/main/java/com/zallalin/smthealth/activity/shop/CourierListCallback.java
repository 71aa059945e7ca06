/*
 * Fills RefundExpressActivity's courier lists from the server's answer, then opens the courier
 * picker.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.shop.RefundParam;

// 获取快递公司列表成功：弹出选择框
class CourierListCallback extends RxCallback<RefundParam> {
    final RefundExpressActivity activity;

    CourierListCallback(RefundExpressActivity refundExpressActivity) {
        this.activity = refundExpressActivity;
    }

    @Override
    public void onSuccess(RefundParam data) {
        // Both lists are cleared together and filled in the same order, so a picker index also
        // picks the matching entry in refundResults.
        activity.refundResults.clear();
        activity.courierNames.clear();
        if (data != null && data.getResult() != null) {
            activity.refundResults.addAll(data.getResult());
            for (RefundParam.result result : data.getResult()) {
                activity.courierNames.add(result.getName());
            }
        }
        // Called even when the answer is null or empty, so the picker may open with no entries.
        activity.showCourierPicker();
    }
}
