/*
 * Serves each TabItem's fragment as a pager page and its tab text as the page title. The count is
 * the list size, or zero while tabs is null. getItem creates a blank Fragment only when tabs is
 * null; an out-of-range position throws from List.get.
 */
package com.brasanix.circle.middleUI.tab

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup

class TabViewPageAdapter(fm: FragmentManager?, list: List<TabItem>) : FragmentPagerAdapter(fm) {

    private var tabs: List<TabItem>? = list

    override fun getCount(): Int {
        return tabs?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return tabs?.get(position)?.fragment ?: Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs?.get(position)?.tab
    }

    // Pages are kept alive; nothing is destroyed here
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
}
