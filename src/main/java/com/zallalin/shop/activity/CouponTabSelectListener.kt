/*
 * Keeps the coupon pager in step with the top tab bar by moving the vp_details pager to the
 * selected tab's position.
 */
package com.zallalin.shop.activity

import android.support.v4.view.ViewPager
import com.brasanix.customviews.TopTabLayoutView
import com.zallalin.shop.R

internal class CouponTabSelectListener(private val activity: MyCouponActivity): TopTabLayoutView.TopTabItemListener {

    override fun onTabSelected(position: Int) {
        activity.findViewById<ViewPager>(R.id.vp_details).setCurrentItem(position)
    }

}
