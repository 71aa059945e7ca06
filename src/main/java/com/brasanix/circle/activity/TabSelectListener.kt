/*
 * Sends a Tracker click event, named by a string resource, when the first or second tab of the
 * activity's SlidingTabLayout is selected. Other positions and reselection record nothing.
 */
package com.brasanix.circle.activity

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

class TabSelectListener(val activity: CircleDetailsActivity) : OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        when (position) {
            0 -> Tracker.trackClick(activity.findViewById<SlidingTabLayout>(R.id.tabs).context.getString(R.string.GroupItemPage_content_tab))  //动态tab
            1 -> Tracker.trackClick(activity.findViewById<SlidingTabLayout>(R.id.tabs).context.getString(R.string.GroupItemPage_marrow_tab))   //精华帖tab
        }
    }

    override fun onTabReselect(position: Int) {}
}
