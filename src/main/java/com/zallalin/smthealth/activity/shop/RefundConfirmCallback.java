package com.zallalin.smthealth.activity.shop;

import com.fensato.www.callback.ConfirmCallback;

/**
 * 提交退款申请
 */
class RefundConfirmCallback implements ConfirmCallback {
    final ApplyRefundActivity activity;

    RefundConfirmCallback(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public void onConfirm() {
        // Voucher pictures are uploaded first; without any the application goes straight out.
        if (activity.showImages != null && activity.showImages.size() > 0) {
            activity.uploadImages(activity.showImages);
        } else {
            activity.submitRefund();
        }
    }
}
