/*
 * Forwards a banner item click to the adapter's item listener after mapping the holder's adapter
 * position through convertPosition. Nothing happens if no listener is set.
 */
package com.brasanix.circle.adapter

import android.view.View

class BannerGoodClickListener(private val adapter: BannerGoodAdapter, private val holder: BannerGoodAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        val position = holder.adapterPosition
        //处理position
        val convertPosition = adapter.convertPosition(position)
        if (adapter.getItemListener() != null) {
            adapter.getItemListener().onItemClick(view, convertPosition)
        }
    }
}
