/*
 * A long press on a channel row starts dragging that holder through the adapter's ItemTouchHelper,
 * which must already exist; returning true consumes the click.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class ChannelDragListener(private val adapter: ChannelAdapter, private val holder: BaseViewHolder) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        adapter.getItemTouchHelper()!!.startDrag(holder)
        return true
    }
}
