/*
 * When a list item in NoviceMustActivity is tapped, it selects the same index in the tab adapter
 * and in the tabs SlidingTabLayout, then closes the vertical drawer.
 */
package com.brasanix.circle.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.tablayout.SlidingTabLayout
import com.brasanix.customviews.VerticalDrawerLayout

class NoviceMustTabClickListener(private val activity: com.brasanix.circle.activity.NoviceMustActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        // The item position i is used directly as the tab index, so list items and tabs must be in
        // the same order.
        activity.getTabAdapter().selectTab(i)

        val findViewById = activity.findViewById<SlidingTabLayout>(com.brasanix.circle.R.id.tabs)

        // Setting currentTab moves the tab strip to match the adapter selection made above.
        findViewById.currentTab = i

        // The drawer closes last, after both selections are set.
        activity.findViewById<VerticalDrawerLayout>(com.brasanix.circle.R.id.vertical_layout).closeDrawer()
    }
}
