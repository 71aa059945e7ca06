/*
 * Handles clicks on the brand search page: the right-hand view closes the activity and the clear
 * icon empties the input field.
 */
package com.zallalin.shop.activity

import android.view.View
import android.widget.EditText
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.shop.R

/**
 * 点击 right 关闭页面，点击 clearText 清空输入框
 */
class BrandClickListener(private val activity: SearchBrandActivity)
    : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // The view is chosen by clickedId from the base class, read after super.onClick(v) has
        // run, rather than by v's own id.
        val viewId = clickedId
        if (viewId == R.id.right) {
            activity.finish()
        } else if (viewId == R.id.clearText) {
            activity.findViewById<EditText>(R.id.edit)?.setText("")
        }
    }
}
