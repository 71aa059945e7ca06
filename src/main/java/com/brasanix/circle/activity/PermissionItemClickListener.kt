/*
 * Single-choice handler for the permission list. The row marked by limitType is cleared, the
 * tapped row is marked, and limitType becomes the tapped position before the list is redrawn.
 */
package com.brasanix.circle.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brasanix.circle.bean.SettingCheckBean

internal class PermissionItemClickListener(private val activity: CirclePermissionSettingActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A negative limitType means no row is chosen yet, so there is nothing to clear.
        if (activity.limitType >= 0) {
            val item: SettingCheckBean? = activity.mAdapter.getItem(activity.limitType)
            item?.isSelect = false
        }
        activity.mAdapter.getItem(position)?.isSelect = true
        activity.limitType = position
        activity.mAdapter.notifyDataSetChanged()
    }
}
