/*
 * Forwards a click on the view with id image to the adapter's listener when one is set, after the
 * base class handles the click; other ids are ignored.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class ErrorEmptyClickListener(private val adapter: ErrorEmptyAdapter): ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        when(clickedId){
            R.id.image -> adapter.listener?.onClick()
        }
    }
}
