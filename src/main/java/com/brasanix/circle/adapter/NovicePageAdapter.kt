/*
 * Pages through a caller-supplied list of fragments with matching tab titles. destroyItem does
 * nothing, so pages that scroll away are never removed. With no fragment list there are zero
 * pages, and a position past the tabs list gets an empty title.
 */
package com.brasanix.circle.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup

class NovicePageAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    var tabs: List<String>? = null
    var fragments: List<Fragment>? = null
    override fun getCount(): Int = fragments?.size?:0

    override fun getItem(position: Int): Fragment = fragments?.get(position)?:Fragment()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // 不调用父类方法，页面离开时不移除 Fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        if (position >= (tabs?.size?:0)) {
            return ""
        }
        return tabs?.get(position) ?: ""
    }
}
