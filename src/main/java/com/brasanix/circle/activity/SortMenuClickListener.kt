package com.brasanix.circle.activity

import android.view.View
import android.widget.TextView
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.customviews.ControlViewPager
import com.brasanix.customviews.menu.FinalNewHotMenu
import com.brasanix.tools.listener.ControlledClickListener

/**
 * Sort menu of the goods review page (最新 / 最热), built once and anchored to the first clicked
 * view. A choice is kept as tvSelect's tag (read again when the page changes), becomes the current
 * page's pageIndex, and reloads that page.
 */
class SortMenuClickListener(private val activity: GoodsReviewActivity) : ControlledClickListener(), FinalNewHotMenu.OnItemSelectListener {
    override fun onClick(v: View?) {
        super.onClick(v)
        if (activity.getMenu() == null) {
            activity.setMenu(FinalNewHotMenu.MenuFactory.create(activity,
                    arrayListOf(
                            FinalNewHotMenu.MenuItem(1, "最新"),
                            FinalNewHotMenu.MenuItem(2, "最热")
                    ), this).also {
                it.setAnchorView(v!!)
            })
        }
        activity.getMenu()?.show()
    }

    override fun onItemSelected(menuItem: FinalNewHotMenu.MenuItem) {
        Tracker.trackClick(activity.getString(R.string.HomePushPage_switch_sort_content))
        activity.findViewById<TextView>(R.id.tvSelect).text = menuItem.title
        activity.findViewById<TextView>(R.id.tvSelect).tag = menuItem
        val pagerAdapter = activity.findViewById<ControlViewPager>(R.id.cViewPager).adapter as CircleViewPageAdapter
        val fragment = pagerAdapter.fragments?.get(activity.getCurrentIndex()) as CircleBaseFragment<*, *, *>?
        fragment?.pageIndex = menuItem.itemId.toString()
        fragment?.prepareData()
    }
}
