/*
 * Shows the refundable amount and the contact phone on ApplyRefundActivity and stores both for the
 * later submit.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.shop.RefundMoneyPhone;

// 获取可退金额和联系电话成功
class RefundMoneyCallback extends RxCallback<RefundMoneyPhone> {
    final ApplyRefundActivity activity;

    RefundMoneyCallback(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public void onSuccess(RefundMoneyPhone data) {
        // A null answer keeps the earlier values and texts.
        if (data == null || data.getResult() == null) {
            return;
        }
        activity.refAmount = data.getResult().getRefAmount();
        activity.mobile = data.getResult().getMobile();
        // The amount is shown exactly as received, with only a ¥ sign prefixed.
        activity.amountText.setText("¥" + activity.refAmount);
        activity.mobileText.setText(activity.mobile);
    }
}
