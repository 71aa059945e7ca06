/*
 * Handles taps on created-circle items by reading the position from the view tag, following that
 * item through the presenter, and opening its circle detail.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class MyCircleItemClickListener constructor(private val fragment: MyCircleFragment) :
        ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        if (clickedId != -1) {
            // The tag must hold an Int; a null view or any other tag throws.
            val position = v?.tag as Int
            fragment.createdAdapter?.items?.get(position)?.let {
                fragment.presenter?.followTarget(it.id.toString())
                fragment.startCircleDetail(it)
            }
        }
    }
}
