/*
 * Asks the user to confirm leaving the tapped community, passing its id as a string and the row
 * position to CircleListFragment.showConfirmDialog.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.adapter.CircleListAdapter
import com.brasanix.circle.bean.CircleListBean

class CircleListClickListener(private val fragment: CircleListFragment) : CircleListAdapter.GroupClickListener{
    override fun onGroupClick(adapter: CircleListAdapter, rootPosition: Int) {
        val item = adapter.items[rootPosition]
        CircleListFragment.showConfirmDialog(fragment,"确定要退出 ${item.communityName} 吗？", item.id.toString(), rootPosition)
    }
}
