/*
 * Single stateless touch listener shared by all views. Returning false leaves the event to the
 * touched view's own handling.
 */
package com.brasanix.circle.activity

import android.view.MotionEvent
import android.view.View

object TouchDisallowInterceptListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        // 禁止父布局拦截触摸事件，自身不消费事件
        view.getParent().requestDisallowInterceptTouchEvent(true)
        return false
    }
}
