/*
 * Forwards a click, with the position fixed at construction, to the adapter's listener if one is
 * set.
 */
package com.brasanix.circle.adapter

import android.view.View

class RecommendedItemClickListener(private val adapter: RecommendedAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = adapter.listener
        if (listener != null) {
            listener.onItemClick(v, position)
        }
    }
}
