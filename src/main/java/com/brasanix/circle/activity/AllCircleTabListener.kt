/*
 * Sends a click event through Tracker when the user switches tabs in AllCircleActivity, with a
 * localized string for the tab as the label. Reselecting a tab records nothing.
 */
package com.brasanix.circle.activity

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

/**
 * 描述：我的圈子tab监听
 */
class AllCircleTabListener(private val activity: AllCircleActivity): OnTabSelectListener {
    /**
     * 按tab位置上报点击埋点
     */
    override fun onTabSelect(position: Int) {
        // Only positions 0 and 1 are tracked, and any other index reports nothing.
        when (position) {
            0 -> {
                val tabs = activity.findViewById(R.id.tabs) as SlidingTabLayout
                Tracker.trackClick(tabs.context.getString(R.string.MyGroupPage_my_cerat_group))
            }
            1 -> {
                val tabs = activity.findViewById(R.id.tabs) as SlidingTabLayout
                Tracker.trackClick(tabs.context.getString(R.string.MyGroupPage_my_join_group))
            }
        }
    }

    override fun onTabReselect(position: Int) {
    }
}
