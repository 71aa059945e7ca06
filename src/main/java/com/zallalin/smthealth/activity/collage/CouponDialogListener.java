/*
 * Answers the coupon reminder by opening CollageNewListActivity from the coupon callback's
 * activity, passing getCollageTypeExtra and getCommonType. The selected index is ignored, so every
 * choice navigates the same way.
 */
package com.zallalin.smthealth.activity.collage;

import com.fensato.www.utils.common.ActivityNavigator;
import com.zallalin.smthealth.dialog.ExpireReminderDialog;

class CouponDialogListener implements ExpireReminderDialog.OnReminderActionListener {
    final CouponCheckCallback couponCallback;

    CouponDialogListener(CouponCheckCallback couponCallback) {
        this.couponCallback = couponCallback;
    }

    @Override
    public void onSelected(int selectedIndex) {
        ActivityNavigator.startActivity(this.couponCallback.activity,
                CollageNewListActivity.class, false, true,
                CollageNewListActivity.Companion.getCollageTypeExtra(),
                CollageNewListActivity.Companion.getCommonType());
    }
}
