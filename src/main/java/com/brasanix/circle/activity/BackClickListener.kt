/*
 * Forwards any click on its view to the activity's back-press handling.
 */
package com.brasanix.circle.activity

import android.view.View

class BackClickListener (private val activity:CircleNewMembersActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
