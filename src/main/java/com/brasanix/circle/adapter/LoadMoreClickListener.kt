/*
 * Forwards a tap on a load-more row to the adapter's listener, using the position stored in the
 * view's tag, and ignores clicks whose clickedId is -1.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class LoadMoreClickListener(private val adapter: CommentLoadMoreAdapter): ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        if(clickedId == -1)
            return
        val type = v?.tag as Int
        adapter.listener?.onMoreClick(type)
    }

}
