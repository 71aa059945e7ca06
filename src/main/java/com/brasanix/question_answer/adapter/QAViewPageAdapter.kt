/*
 * Pages through fragments from a list the caller sets, with titles from a parallel tabs list. A
 * null fragment list yields no pages, and a position with no tab gets an empty title.
 */
package com.brasanix.question_answer.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.miteria.common.baseUI.BaseMVPFragment

class QAViewPageAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    var fragments: List<BaseMVPFragment<*, *, *>>? = null
    var tabs: List<String>? = null

    override fun getCount(): Int = fragments?.size ?: 0

    override fun getItem(position: Int): Fragment = fragments?.get(position) ?: Fragment()

    override fun getPageTitle(position: Int): CharSequence {
        return if (position >= (tabs?.size ?: 0)) {
            ""
        } else tabs?.get(position) ?: ""
    }
}
