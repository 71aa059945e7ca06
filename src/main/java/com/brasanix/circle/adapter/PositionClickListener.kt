/*
 * Reports every click to the adapter's itemListener as a share click for the position fixed at
 * construction.
 */
package com.brasanix.circle.adapter

import android.view.View

class PositionClickListener(private val adapter: PostRecommendedItemAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.itemListener?.onShareClick(adapter, position)

    }
}
