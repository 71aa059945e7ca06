/*
 * Reports a click to the adapter's itemClickListener, passing the item at position but
 * secondPosition as the index.
 */
package com.zallalin.shop.adapter

import android.view.View

import com.brasanix.tools.listener.ControlledClickListener

class ShopActivityFirstClickListener(private val adapter: ShopActivityAdapter, private val position:Int, private val secondPosition:Int) : ControlledClickListener() {

    override fun onClick(v: View) {
        super.onClick(v)
        if (clickedId == -1) {
            return
        }
        // itemClickListener must be set before any click, because !! throws on null.
        adapter.itemClickListener!!.onItemClicked(adapter.dataBean[position],secondPosition)
    }
}
