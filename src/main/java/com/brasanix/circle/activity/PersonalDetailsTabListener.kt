/*
 * Sends an analytics click, labeled from a string resource, when a tab on PersonalDetailsActivity
 * is selected; reselecting a tab sends nothing.
 */
package com.brasanix.circle.activity

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

class PersonalDetailsTabListener(private val activity: PersonalDetailsActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        // Position 0 maps to UserHomePage_ta_creat_tab and position 1 to
        // UserHomePage_ta_group_tab; any other position records nothing.
        when (position) {
            0 -> {
                // The tabs view is used only for its context, to resolve the label string.
                Tracker.trackClick(activity.findViewById<SlidingTabLayout>(R.id.tabs).context.getString(R.string.UserHomePage_ta_creat_tab))
            }
            1 -> {
                Tracker.trackClick(activity.findViewById<SlidingTabLayout>(R.id.tabs).context.getString(R.string.UserHomePage_ta_group_tab))
            }
        }
    }

    override fun onTabReselect(position: Int) {
    }
}
