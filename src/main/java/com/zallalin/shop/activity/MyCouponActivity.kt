/*
 * Shows the coupons in three pages of a ViewPager, each a CouponListFragment given one status
 * string. A top tab bar mirrors the pages: swiping selects the matching tab, and tab taps go to
 * CouponTabSelectListener.
 */
package com.zallalin.shop.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brasanix.customviews.TopTabLayoutView
import com.miteria.common.baseUI.BaseActivity
import com.zallalin.shop.R
import com.zallalin.shop.fragment.CouponListFragment

/**
 * The user's coupons, one tab each for the unused, used and expired ones.
 */
@Route(path = "/mall/shop/my/coupon")
class MyCouponActivity : BaseActivity() {

    /**
     * Passed by page position, so "0" is the first tab.
     */
    private val statuses = arrayOf("0", "1", "2")

    override fun getLayoutUI() = R.layout.activity_my_coupon

    override fun initView() {
        val pager = findViewById<ViewPager>(R.id.vp_details)
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = statuses.size

            override fun getItem(position: Int): Fragment {
                val fragment = CouponListFragment()
                // Each page learns its status through its arguments.
                fragment.arguments = Bundle().apply { putString(CouponListFragment.KEY_STATUS, statuses[position]) }
                return fragment
            }
        }
        val tabs = findViewById<TopTabLayoutView>(R.id.top_tab)
        // Labels come from the string array, with tab 0 selected.
        tabs.setData(resources.getStringArray(R.array.shop_coupon_tabs), 0)
        tabs.setOnTopTabItemListener(CouponTabSelectListener(this))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps the tab in step when the user swipes.
            override fun onPageSelected(position: Int) = tabs.selectTab(position)
        })
    }

    override fun initData() {
    }
}
