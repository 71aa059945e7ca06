/*
 * Closes the group list on any click, finishing the activity with a result of true.
 */
package com.brasanix.circle.activity

import android.view.View

import com.brasanix.tools.listener.ControlledClickListener

class GroupListRefreshListener(
        private val activity: GroupListActivity
):ControlledClickListener(){
    override fun onClick(v: View?) {
        super.onClick(v)
        activity.finishWithResult(true)
    }
}
