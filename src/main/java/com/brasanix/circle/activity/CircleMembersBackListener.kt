/*
 * Finishes CircleMembersActivity on any click of the view it is attached to.
 */
package com.brasanix.circle.activity

import android.view.View

class CircleMembersBackListener(private val activity: CircleMembersActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
