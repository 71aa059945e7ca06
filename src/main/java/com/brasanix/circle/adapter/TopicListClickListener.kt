/*
 * Passes the tapped row's position, read from the view tag, to the adapter's item listener, or
 * does nothing if none is set.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class TopicListClickListener(private val adapter: TopicListAdapter): ControlledClickListener() {


    override fun onClick(v: View?) {
        super.onClick(v)
        val position = v?.tag as Int
        adapter.listener?.onItemClick(position)
    }
}
