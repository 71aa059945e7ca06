/*
 * Confirm button on the coupon page: it applies the selection first, then closes the activity.
 */
package com.zallalin.shop.activity

import android.view.View

internal class CouponConfirmClickListener(
        private val activity: SelectCouponActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.confirmSelection()
        activity.finish()
    }
}
