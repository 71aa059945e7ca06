/*
 * A long press on a channel row starts a drag through the adapter's ItemTouchHelper.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * function: 圈子推荐频道dragClick
 */
internal class ChannelLongClickListener (
    private  val adapter: ChannelAdapter,
    private val holder: BaseViewHolder
) : View.OnLongClickListener{
    override fun onLongClick(v: View?): Boolean {
        // itemTouchHelper must be set before a long press; returning true consumes the event.
        adapter.itemTouchHelper!!.startDrag(holder)
        return true
    }

}
