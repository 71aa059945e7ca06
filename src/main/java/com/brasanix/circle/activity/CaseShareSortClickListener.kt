/*
 * Opens the newest/hottest sort menu anchored to the tapped view. The menu is built once and
 * cached in the activity's hotMenu field, so later taps reuse the same menu.
 */
package com.brasanix.circle.activity

import android.util.Log
import android.view.View
import com.brasanix.customviews.menu.FinalNewHotMenu
import com.brasanix.tools.listener.ControlledClickListener

//案例分享排序点击监听
class CaseShareSortClickListener(internal val activity: CaseShareActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        if (activity.hotMenu == null) {
            // The first tap builds the menu with item ids 1 and 2 and routes the choice to
            // HotMenuSelectListener. v is force-unwrapped as the anchor, so a null view throws
            // here.
            activity.hotMenu = FinalNewHotMenu.MenuFactory.create(activity,
                    arrayListOf(
                            FinalNewHotMenu.MenuItem(1, "最新"),
                            FinalNewHotMenu.MenuItem(2, "最热")
                    )
                    , HotMenuSelectListener(this)).also {
                it.setAnchorView(v!!)
            }
        } else {
            Log.e("FinalNewHotMenu", "finalNewHotMenu is not null")
        }
        // Runs on every tap, whether the menu was just built or cached.
        activity.hotMenu?.show()
    }
}
