/*
 * Handles the new-member notice switch on the circle management screen by recording an on or off
 * click event, then writing 1 or 0 into the activity's manager result and sending it to the
 * presenter.
 */
package com.brasanix.circle.activity

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.other.DlLineControllerView

internal class CircleManageNewMemberSwitchListener(val activity: CircleManageActivity):DlLineControllerView.SwitchCallback{
    override fun onSwitchClick(isChecked: Boolean) {
        if(isChecked){
            Tracker.trackClick(activity.findViewById<DlLineControllerView>(R.id.dlOpenJoinGroup).context.getString(R.string.GroupSetupPage_on_new_menbe_enter_conversation))
        }else{
            Tracker.trackClick(activity.findViewById<DlLineControllerView>(R.id.dlOpenJoinGroup).context.getString(R.string.GroupSetupPage_off_new_menbe_enter_conversation))
        }
        // When managerResult is null, the change is only tracked and nothing is sent to the
        // presenter.
        activity.managerResult?.run {
            newGroupMemberNotice = if (isChecked) 1 else 0
            activity.presenterOf()?.updateNoticeSettings(activity.circleId,this)
        }
    }
}
