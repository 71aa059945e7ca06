/*
 * Passes the adapter's data item at the stored position, along with that position, to its
 * itemClickListener's onItemClicked.
 */
package com.zallalin.shop.adapter

import android.view.View

class SecondsItemClickListener(private val adapter: SecondsRecyclerAdapter, private val position:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemClickListener.onItemClicked(adapter.dataBean[position],position)
    }
}
