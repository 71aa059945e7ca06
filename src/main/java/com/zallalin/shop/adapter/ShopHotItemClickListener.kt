/*
 * Forwards a click on a hot-category item to the ItemShopHotAdapter listener, unless the base
 * onClick left clickedId at -1.
 */
package com.zallalin.shop.adapter

import android.view.View

import com.brasanix.tools.listener.ControlledClickListener

class ShopHotItemClickListener(private val adapter: ItemShopHotAdapter, private val position:Int) : ControlledClickListener() {

    override fun onClick(v: View) {
        super.onClick(v)
        if (clickedId == -1) {
            return
        }
        val listener = adapter.getListener()
        listener?.setItemClickListener(v, position)
    }
}
