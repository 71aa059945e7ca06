/*
 * Passes the tapped row's position, read from the view's tag, to the listener returned by
 * CircleSearchFragmentAdapter.getListener().
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class CircleSearchFragmentClickListener(val adapter: CircleSearchFragmentAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        val tag = v?.tag as Int
        adapter.getListener().onItemSelect(tag)
    }

}
