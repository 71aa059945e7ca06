/*
 * Forwards a click on a function icon to the ItemMallIconAdapter listener, passing the view and
 * the position stored at construction.
 */
package com.zallalin.shop.adapter

import android.view.View

import com.brasanix.tools.listener.ControlledClickListener

/**
 * 商城模块-功能项条目点击监听事件
 */
class MallIconClickListener(private val adapter: ItemMallIconAdapter,private val position:Int) : ControlledClickListener() {

    override fun onClick(v: View) {
        super.onClick(v)
        // super.onClick sets clickedId, and a value of -1 drops the click.
        if (clickedId == -1) {
            return
        }
        val listener = adapter.getListener()
        listener?.setItemClickListener(v, position)
    }
}
