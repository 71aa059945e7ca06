/*
 * Feeds a ViewPager from a list of TabViewBean, where each entry supplies the page fragment and
 * tab title for its position.
 */
package com.android.live.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.android.live.bean.TabViewBean

class TabViewPageAdapter(fm: FragmentManager, list: List<TabViewBean>) : FragmentPagerAdapter(fm) {
    /**
     * getCount, getItem and getPageTitle all read this property at call time.
     */
    var list=list
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position].fragments
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].tabs
    }
}
