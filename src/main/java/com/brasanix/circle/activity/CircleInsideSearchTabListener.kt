/*
 * Reports analytics clicks when a tab of the circle search screen is selected, resolving each
 * label string through the context of the tabs view found on the activity.
 */
package com.brasanix.circle.activity

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

class CircleInsideSearchTabListener internal constructor(private val activity: CircleInsideSearchActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        // Tabs 0 and 1 each log a click with their own label; other positions are not tracked.
        when (position) {
            0 -> {
                Tracker.trackClick(activity.findViewById<SlidingTabLayout>(R.id.tabs).context.getString(R.string.GroupSearchpage_content_tab))
            }
            1 -> {
                Tracker.trackClick(activity.findViewById<SlidingTabLayout>(R.id.tabs).context.getString(R.string.GroupSearchpage_topic_tab))

            }
        }
    }

    /**
     * Reselecting the tab already shown sends no tracking event.
     */
    override fun onTabReselect(position: Int) {

    }

}
