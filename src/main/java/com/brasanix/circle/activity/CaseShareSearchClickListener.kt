/*
 * Opens the case-share search screen, but only when the activity's modelFlag is "ANLIFENXIANG". It
 * passes the channel ids to search as an int array extra named "list". Clicks in any other mode do
 * nothing.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.listener.ControlledClickListener

class CaseShareSearchClickListener(private val activity: CaseShareActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        if (activity.modelFlag == "ANLIFENXIANG") {
            val ids = ArrayList<Int>()
            // Tab 0 searches all channels by copying every id and removing the Int value 0, so [0,
            // 5, 7] becomes [5, 7]. Any other tab sends only the id at that tab's index.
            if (activity.currentTab == 0) {
                ids.addAll(activity.channelIds)
                ids.remove(0)
            } else {
                ids.add(activity.channelIds[activity.currentTab])
            }
            newIntentBuilder(activity, SearchCaseShareActivity::class.java)
                    .putIntentExtra("list",ids.toIntArray())?.start()
        }
    }
}
