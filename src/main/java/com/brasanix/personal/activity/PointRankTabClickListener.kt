/*
 * Switches the points ranking between the week tab (1) and the month tab (2). It sets the selected
 * tab and its style, shows loading, then asks the presenter for that tab's list.
 */
package com.brasanix.personal.activity

import android.view.View
import com.brasanix.personal.R
import com.brasanix.tools.listener.ControlledClickListener

class PointRankTabClickListener(private val activity: PointRankActivity) : ControlledClickListener() {

    override fun onClick(view: View) {
        super.onClick(view)
        when (clickedId) {
            R.id.tv_week_rank -> {
                // Tapping the tab that is already selected returns early, so no reload starts.
                if (activity.selectedTab == 1) {
                    return
                }
                activity.selectedTab = 1
                activity.updateTabStyle(activity.selectedTab)
                activity.showLoading()
                activity.presenter?.loadRankList()
            }
            R.id.tv_month_rank -> {
                if (activity.selectedTab == 2) {
                    return
                }
                activity.selectedTab = 2
                activity.updateTabStyle(activity.selectedTab)
                activity.showLoading()
                activity.presenter?.loadRank()
            }
        }
    }
}
