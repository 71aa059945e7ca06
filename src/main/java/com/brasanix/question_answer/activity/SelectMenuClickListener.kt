/*
 * Shows the sort popup under the clicked view, building it on first use with items 1 and 3 and a
 * SortMenuListener, then caching it in the activity so later clicks reuse the same menu and
 * anchor.
 */
package com.brasanix.question_answer.activity

import android.util.Log
import android.view.View
import com.brasanix.customviews.menu.FinalNewHotMenu
import com.brasanix.tools.listener.ControlledClickListener

class SelectMenuClickListener(activity: HealthEncyclopediaActivity) : ControlledClickListener() {
    val activity: HealthEncyclopediaActivity = activity

    override fun onClick(v: View?) {
        super.onClick(v)
        if (activity.sortMenu == null) {
            val menu = FinalNewHotMenu.MenuFactory.create(activity,
                    arrayListOf(FinalNewHotMenu.MenuItem(1, "最新"), FinalNewHotMenu.MenuItem(3, "最热")),
                    SortMenuListener(this))
            menu.setAnchorView(v!!)
            activity.sortMenu = menu
        } else {
            Log.e("FinalNewHotMenu", "finalNewHotMenu is not null")
        }
        activity.sortMenu?.show()
    }
}
