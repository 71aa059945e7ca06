/*
 * Reports the tapped picture's position from the view tag to the adapter's listener; with no
 * listener set, the tap is dropped.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class TopicPicClickListener(private val adapter: TopicPicListAdapter): ControlledClickListener() {


    override fun onClick(v: View?) {
        super.onClick(v)
        val position = v?.tag as Int
        adapter.listener?.onItemClick(position)
    }
}
