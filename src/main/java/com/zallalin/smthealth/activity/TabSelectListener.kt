/*
 * Passes the clicked tab index from the tab layout straight to the activity's switchTab.
 */
package com.zallalin.smthealth.activity

import com.zallalin.smthealth.views.TabLayoutView

internal class TabSelectListener(private val activity: ZmhMainActivity) : TabLayoutView.OnItemClickListener {
    override fun onItemClick(index: Int) {
        activity.switchTab(index)
    }
}
