/*
 * Handles a tap on a menu row: it closes the menu, marks that row selected, redraws the list and
 * reports the row's item.
 */
package com.brasanix.customviews.menu

import android.view.View

import com.brasanix.tools.listener.ControlledClickListener

/**
 * 内容项点击事件监听
 */
class AdapterItemClickListener internal constructor(
    private val adapter: FinalNewHotMenu.MyAdapter,
    private val menu: FinalNewHotMenu
) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        menu.dismiss()
        // The index is the tag that onBindViewHolder set on the title.
        val position = v?.tag as Int
        adapter.setSelectedPosition(position)
        adapter.notifyDataSetChanged()

        adapter.mOnItemSelectListener.onItemSelected(adapter.beans[position])
    }
}
