/*
 * Reports tab selections on CaseShareActivity to the Sensors Analytics Tracker as click events,
 * naming each event by a GlobalSearchPage string resource chosen by tab position.
 */
package com.brasanix.circle.activity

import com.flyco.tablayout.listener.OnTabSelectListener
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R

class CaseShareTabListener(private val activity: CaseShareActivity) : OnTabSelectListener {
    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
        // Positions outside 0 to 3 fall through without tracking, so a new tab needs its own
        // branch here.
        when (position) {
            0 -> {
                //内容
                Tracker.trackClick(activity.resources.getString(R.string.GlobalSearchPage_content_tab))
            }
            1 -> {
                //群
                Tracker.trackClick(activity.resources.getString(R.string.GlobalSearchPage_group_tab))
            }
            2 -> {
                //群主
                Tracker.trackClick(activity.resources.getString(R.string.GlobalSearchPage_group_master_tab))
            }
            3 -> {
                //商品
                Tracker.trackClick(activity.resources.getString(R.string.GlobalSearchPage_product_tab))
            }
        }
    }
}
