/*
 * Supplies personal-page tabs to a ViewPager from two settable lists: fragments provides the pages
 * and the count, and tabs provides the titles.
 */
package com.brasanix.personal.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.miteria.common.baseUI.BaseMVPFragment

class PersonalViewPageAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    var tabs: List<String>? = null
    var fragments: List<BaseMVPFragment<*, *, *>>? = null
    override fun getItem(position: Int): Fragment {
        return fragments?.get(position) ?: Fragment()
    }

    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null titles list, or a position past its end, gives an empty title, so having fewer
        // titles than fragments does not throw.
        return if (position >= tabs?.size ?: 0) {
            ""
        } else tabs?.get(position) ?: ""
    }
}
