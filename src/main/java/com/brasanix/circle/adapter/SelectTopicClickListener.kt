/*
 * Keeps one selected topic in the adapter: tapping another row toggles it, clears the previous
 * one, redraws both rows and reports both positions.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.circle.bean.SelectTopicBean
import com.brasanix.tools.listener.ControlledClickListener

class SelectTopicClickListener(private val adapter: SelectTopicAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        val position = v?.tag as Int
        // Tapping the row already selected does nothing.
        if (adapter.selectedPosition != position) {
            val item = adapter.beans[position]
            item.isSelect = !item.isSelect
            adapter.beans[adapter.selectedPosition].isSelect = false
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(adapter.selectedPosition)
            // Called before selectedPosition is overwritten, so moving from 2 to 5 calls
            // onItemSelected(5, 2).
            adapter.listener?.onItemSelected(position, adapter.selectedPosition)
            adapter.selectedPosition = position
        }
    }
}
