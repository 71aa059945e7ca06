/*
 * Applies a sort choice from the hot menu to the case-share tab currently on screen. Each
 * selection records a tracking click and shows the item's title in tvSelect, keeping the item as
 * that view's tag. It then takes the current tab's fragment from the view pager's adapter, sets
 * its pageIndex to the item id as text and reloads it.
 */
package com.brasanix.circle.activity

import android.util.Log
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.fragment.CaseShareItemFragment
import com.brasanix.customviews.ControlViewPager
import com.brasanix.customviews.menu.FinalNewHotMenu

class HotMenuSelectListener(private val host: CaseShareSortClickListener) : FinalNewHotMenu.OnItemSelectListener {
    override fun onItemSelected(menuItem: FinalNewHotMenu.MenuItem) {
        Tracker.trackClick(host.activity.getString(R.string.HomePushPage_switch_sort_content))
        host.activity.findViewById<TextView>(R.id.tvSelect).text = menuItem.title
        host.activity.findViewById<TextView>(R.id.tvSelect).setTag(menuItem)
        Log.e("FinalNewHotMenu", menuItem.toString())
        val viewPager = host.activity.findViewById<ControlViewPager>(R.id.cViewPager)
        val pagerAdapter = viewPager.adapter as CircleViewPageAdapter
        // When fragments is null, the safe calls below skip both the sort change and the reload.
        val fragments = pagerAdapter.fragments
        //1.取当前页的fragment
        val caseShareItemFragment = fragments?.get(host.activity.currentTab) as CaseShareItemFragment?
        //2.设置选中的排序
        caseShareItemFragment?.pageIndex = menuItem.itemId.toString()
        //3.加载内容列表
        caseShareItemFragment?.prepareData()

    }

}
