/*
 * Forwards a comment row click to the adapter's itemClicker, passing the holder's position and the
 * CommentBean captured at construction.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.brasanix.personal.entry.CommentBean
import com.brasanix.tools.listener.ControlledClickListener

class CommentClickListener internal constructor(
        private val adapter: CommentAdapter,
        private val holder: CommentAdapter.ItemHolder,
        private val bean: CommentBean
) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        if(adapter.itemClicker != null) {
            // When itemClicker is null the click does nothing beyond the base class handling.
            adapter.itemClicker.onItemClick(holder.getAdapterPosition(), bean)
        }
    }

}
