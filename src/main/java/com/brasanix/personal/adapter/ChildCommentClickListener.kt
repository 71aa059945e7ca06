/*
 * Forwards a click on a child-comment row to the adapter's itemClicker, with the row's position
 * and the bean captured when the listener was built.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.brasanix.personal.entry.ChildCommentBean
import com.brasanix.tools.listener.ControlledClickListener

class ChildCommentClickListener internal constructor(
        private val adapter: ChildCommentAdapter,
        private val holder: ChildCommentAdapter.ItemHolder,
        private val bean: ChildCommentBean
) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        if(adapter.itemClicker != null) {
            // The position is read at click time, so it follows rows that moved after binding.
            adapter.itemClicker.onItemClick(holder.getAdapterPosition(), bean)
        }
    }

}
