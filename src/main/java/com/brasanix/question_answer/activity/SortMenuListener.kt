/*
 * Applies a chosen sort: it tracks the switch, shows the title in tvSelect, stores the item as
 * tvSelect's tag and reloads the page at selectedIndex with the new sort type. Other pages pick
 * the sort up from that tag when onPageSelected runs for them.
 */
package com.brasanix.question_answer.activity

import android.util.Log
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.customviews.ControlViewPager
import com.brasanix.customviews.menu.FinalNewHotMenu
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.QAViewPageAdapter
import com.brasanix.question_answer.fragment.HealthEncyclopediaFragment

class SortMenuListener(private val owner: SelectMenuClickListener) : FinalNewHotMenu.OnItemSelectListener {
    override fun onItemSelected(itemView: FinalNewHotMenu.MenuItem) {
        Tracker.trackClick(owner.activity.getString(R.string.HomePushPage_switch_sort_content))
        owner.activity.findViewById<TextView>(R.id.tvSelect).text = itemView.title
        owner.activity.findViewById<TextView>(R.id.tvSelect).setTag(itemView)
        Log.e("FinalNewHotMenu", itemView.toString())
        val vp: ControlViewPager = owner.activity.findViewById<ControlViewPager>(R.id.viewPage)
        val adapter: QAViewPageAdapter = vp.getAdapter() as QAViewPageAdapter
        val list = adapter.fragments
        val fragment: HealthEncyclopediaFragment? = list?.get(owner.activity.selectedIndex) as HealthEncyclopediaFragment?
        fragment?.setSortType(itemView.itemId.toString())
        // prepareData comes after setSortType so the reload uses the new sort; with no fragment
        // list nothing reloads.
        fragment?.prepareData()
    }
}
