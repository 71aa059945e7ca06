/*
 * Toggles the vertical drawer of NoviceMustActivity on each click, closing it when open and
 * opening it otherwise. The arrow is then updated by the drawer state listener.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.circle.R
import com.brasanix.customviews.VerticalDrawerLayout

class NoviceMustDrawerToggleListener(private val activity: NoviceMustActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.findViewById<VerticalDrawerLayout>(R.id.vertical_layout).isOpen){
            activity.findViewById<VerticalDrawerLayout>(R.id.vertical_layout).close()
        }else{
            activity.findViewById<VerticalDrawerLayout>(R.id.vertical_layout).open()
        }
    }
}
