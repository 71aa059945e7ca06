/*
 * Confirm callback for the return-shipping screen. If the activity holds any proof images it
 * starts uploadImages with them; otherwise it calls submitRefund directly.
 */
package com.zallalin.smthealth.activity.shop;

import com.fensato.www.callback.ConfirmCallback;

/**
 * 提交快递信息
 */
class ExpressSubmitListener implements ConfirmCallback {

    final RefundExpressActivity activity;

    ExpressSubmitListener(RefundExpressActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (activity.showImages != null && activity.showImages.size() > 0) {
            //代表上传了凭证图片
            activity.uploadImages(activity.showImages);
        } else {
            activity.submitRefund();
        }
    }
}
