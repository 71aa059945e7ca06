/*
 * Reports a tracking click, named by a string resource, when one of the first three home tabs is
 * selected; other positions and reselections do nothing.
 */
package com.brasanix.circle.fragment

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

/**
 * Tracks a click on the home tab at the given position.
 */
class CircleEntranceTabListener(private val circleEntranceFragment: CircleEntranceFragment) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        when (position) {
            0 -> {
                // The tab layout is looked up only to borrow a context for the string resource, so
                // the fragment's view must exist when a tab is selected.
                var tabs = circleEntranceFragment.getView()!!.findViewById<SlidingTabLayout>(R.id.tabs)
                Tracker.trackClick(tabs.context.getString(R.string.HomeAttentionPage_attention))
            }
            1 -> {
                var tabs = circleEntranceFragment.getView()?.findViewById<SlidingTabLayout>(R.id.tabs)
                Tracker.trackClick(tabs!!.context.getString(R.string.HomePushPage_push))
            }
            2 -> {
                var tabs = circleEntranceFragment.getView()?.findViewById<SlidingTabLayout>(R.id.tabs)
                Tracker.trackClick(tabs!!.context.getString(R.string.HomeFindPage_find))
            }
        }
    }

    override fun onTabReselect(position: Int) {
    }
}
