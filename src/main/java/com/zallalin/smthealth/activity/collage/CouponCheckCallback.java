/*
 * Handles the coupon check for a group with status 1. When result.isSendCoupon is y, it shows an
 * expiry reminder dialog built with expireDays, and CouponDialogListener handles that dialog's
 * action.
 */
package com.zallalin.smthealth.activity.collage;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.dialog.ExpireReminderDialog;
import com.tencent.qcloud.tim.uikit.R;

class CouponCheckCallback extends RxCallback<JSONObject> {
    final CollagePaySuccessActivity activity;

    CouponCheckCallback(CollagePaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObject result = response.getJSONObject("result");
        // Only the exact string y shows the dialog.
        if (result.getString("isSendCoupon").equals("y")) {
            ExpireReminderDialog dialog = new ExpireReminderDialog(this.activity,
                    R.style.ActionSheetDialogStyle,
                    new CouponDialogListener(this),
                    result.getIntValue("expireDays"));
            dialog.show();
        }
    }
}
