/*
 * Closes the given menu on any click; FinalNewHotMenu sets it on its inflated root view.
 */
package com.brasanix.customviews.menu

import android.view.View

import com.brasanix.tools.listener.ControlledClickListener

/**
 * 隐藏菜单的点击事件
 */
class DismissClickListener internal constructor(private val menu: FinalNewHotMenu) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        menu.dismiss()
    }
}
