/*
 * Forwards a click on a topic search row to the adapter listener's onItemClick, using the position
 * stored as the view's tag.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class TopicSearchClickListener(val adapter: TopicSearchListAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        val position = v?.tag as Int
        adapter.listener?.onItemClick(position)
    }
}
