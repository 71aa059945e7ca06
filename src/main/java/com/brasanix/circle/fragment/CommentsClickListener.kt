/*
 * Click handler that first runs the base listener's onClick, then asks the comments list fragment
 * to reload its data.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class CommentsClickListener(val fragment: CommentsListFragment) : ControlledClickListener() {

    override fun onClick(v: View) {
        super.onClick(v)
        
        fragment.reloadData()
    }

}
