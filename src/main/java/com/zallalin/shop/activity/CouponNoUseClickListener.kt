/*
 * "Don't use a coupon" button: it clears the coupon selection and then records the click with
 * analytics.
 */
package com.zallalin.shop.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.shop.R

class CouponNoUseClickListener(private val mActivity: SelectCouponActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        mActivity.clearSelection()
        Tracker.trackClick(mActivity.getString(R.string.AvailableCouponPage_no_use))
    }
}
