/*
 * Backs a ViewPager with a fragment list and a matching list of tab titles, both assigned after
 * construction. Missing data never throws here: no fragment list gives zero pages, and a position
 * past the titles gives an empty title.
 */
package com.brasanix.circle.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.miteria.common.baseUI.BaseMVPFragment

class CircleViewPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    var fragments: List<BaseMVPFragment<*,*,*>>? = null
    var tabs: MutableList<String>? = null
    override fun getCount() = fragments?.size ?: 0

    override fun getItem(p0: Int): Fragment = fragments?.get(p0) ?: Fragment()

    override fun getPageTitle(position: Int): CharSequence? {
        return when {
            position>= tabs?.size ?: 0 -> ""
            else -> tabs?.get(position) ?: ""
        }
    }
}
