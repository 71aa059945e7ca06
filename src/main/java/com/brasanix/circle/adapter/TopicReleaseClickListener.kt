/*
 * Forwards clicks in the topic release grid only while the adapter's dragEnabled flag is set. The
 * add button calls onAddClick. The image and remove buttons get their holder from tag_one and pass
 * its position to onItemLongClick or onItemClick.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class TopicReleaseClickListener(private val adapter: TopicReleaseAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        if (!adapter.dragEnabled) {
            return
        }
        if (clickedId == R.id.imgAdd) {
            adapter.listener?.onAddClick()
        } else if (clickedId == R.id.img) {
            val holder = v?.getTag(R.id.tag_one) as TopicReleaseAdapter.ViewHolder
            // A position of -1 means the holder is no longer bound to an item, so the click is
            // dropped.
            if (holder.adapterPosition == -1) {
                return
            }
            adapter.listener?.onItemLongClick(holder.adapterPosition)
        } else if (clickedId == R.id.remove) {
            val holder = v?.getTag(R.id.tag_one) as TopicReleaseAdapter.ViewHolder
            if (holder.adapterPosition == -1) {
                return
            }
            adapter.listener?.onItemClick(holder.adapterPosition)
        }
    }
}
