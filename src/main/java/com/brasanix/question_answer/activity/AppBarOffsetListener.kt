/*
 * Switches pull-to-refresh on or off for every page fragment as the collapsing app bar reaches or
 * leaves its fully expanded position. onOffsetChanged checks the activity's shared appBarExpanded
 * flag so the fragment loop runs once per transition, then walks the fragments held by the view
 * pager's QAViewPageAdapter.
 */
package com.brasanix.question_answer.activity

import android.support.design.widget.AppBarLayout
import android.support.v4.view.PagerAdapter
import com.brasanix.customviews.ControlViewPager
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.QAViewPageAdapter
import com.brasanix.question_answer.fragment.HealthEncyclopediaFragment

class AppBarOffsetListener(activity: HealthEncyclopediaActivity) : AppBarLayout.OnOffsetChangedListener {
    val activity: HealthEncyclopediaActivity = activity

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> {
                // Offset 0 arrives repeatedly while the bar rests open; returning here limits the
                // loop to the first one.
                if (activity.appBarExpanded) {
                    return
                }
                activity.appBarExpanded = true
                // Before the category list has built the pager there is no adapter, so nothing is
                // toggled, although the flag still flips.
                var pageAdapter: PagerAdapter? = activity.findViewById<ControlViewPager>(R.id.viewPage).getAdapter()
                if (pageAdapter != null) {
                    val adapter: QAViewPageAdapter = pageAdapter as QAViewPageAdapter
                    var list = adapter.fragments
                    if (list != null) {
                        for (mItem in list) {
                            val fragment: HealthEncyclopediaFragment = mItem as HealthEncyclopediaFragment
                            fragment.setRefreshEnabled(true)
                        }
                    }
                }
            }
            // Example: offsets 0, -1, -2 disable refresh once, at -1; -2 returns early until
            // offset 0 re-enables it. Positive offsets fall into the empty else.
            verticalOffset < 0 -> {
                if (!activity.appBarExpanded) {
                    return
                }
                activity.appBarExpanded = false
                var pageAdapter = activity.findViewById<ControlViewPager>(R.id.viewPage).getAdapter()
                if (pageAdapter != null) {
                    val adapter: QAViewPageAdapter = pageAdapter as QAViewPageAdapter
                    var list = adapter.fragments
                    if (list != null) {
                        for (mItem in list) {
                            var fragment: HealthEncyclopediaFragment = mItem as HealthEncyclopediaFragment
                            fragment.setRefreshEnabled(false)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
