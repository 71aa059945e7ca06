/*
 * Passes a click on the load-more row to the adapter's onLoadMoreInterface, with the row's current
 * position and the LoadMoreBean captured at construction.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.brasanix.personal.entry.LoadMoreBean
import com.brasanix.tools.listener.ControlledClickListener

class LoadMoreClickListener internal constructor(
        private val adapter: LoadMoreAdapter,
        private val holder: LoadMoreAdapter.ItemHolder,
        private val bean: LoadMoreBean
) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        if(adapter.onLoadMoreInterface != null) {
            // The position comes from the holder at click time, not from when the listener was
            // built.
            adapter.onLoadMoreInterface.onLoadMore(holder.getAdapterPosition(), bean)
        }
    }

}
