/*
 * Handles taps on the circle settings list. Rows 2 and 3 open the edit screen for a result,
 * passing a type flag and the row's current subtitle. Every other row becomes the single selected
 * row.
 */
package com.brasanix.circle.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.newIntentBuilder

/**
 * 圈子设置界面列表点击事件
 */
internal class SettingItemClickListener(
        private val activity: CircleSettingActivity
): BaseQuickAdapter.OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, v: View?, position: Int) {
        when(position){
            2 -> {
                // Row 2 sends type "0" and row 3 sends "1". Both use request code 100, so only
                // pendingIndex tells the two edits apart.
                activity.pendingIndex = 2
                val builder = activity.newIntentBuilder(CircleSettingEditActivity::class.java)
                builder.putIntentExtra("type","0")
                // subTitle must be non-null here, or the !! throws.
                builder.putIntentExtra("title",activity.mAdapter.getItem(position)?.subTitle!!)
                builder.startForResult(100)
            }
            3 -> {
                activity.pendingIndex = 3
                val builder = activity.newIntentBuilder(CircleSettingEditActivity::class.java)
                builder.putIntentExtra("type","1")
                builder.putIntentExtra("title",activity.mAdapter.getItem(position)?.subTitle!!)
                builder.startForResult(100)
            }
            else -> {
                // A negative selectedIndex means no row is selected yet, so nothing is cleared.
                // Clearing the old row first keeps at most one row selected.
                if(activity.selectedIndex >=0){
                    activity.mAdapter.getItem(activity.selectedIndex)?.isSelect = false
                }
                activity.mAdapter.getItem(position)?.isSelect = true
                activity.selectedIndex = position
                // A full refresh redraws both the previously selected row and the new one.
                activity.mAdapter.notifyDataSetChanged()
            }
        }
    }
}
