/*
 * Handles a plain click by calling onItemChildClicked on the adapter's itemClickListener, passing
 * the data item at the stored position and the position.
 */
package com.zallalin.shop.adapter

import android.view.View

class SecondsItemLongClickListener(private val adapter: SecondsRecyclerAdapter, private val position:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemClickListener.onItemChildClicked(adapter.dataBean[position],position)
    }
}
