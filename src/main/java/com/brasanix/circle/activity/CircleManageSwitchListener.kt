/*
 * Handles the new-post notice switch on the circle management screen. It logs an on or off click
 * event, sets newNoteNotice to 1 or 0 and sends the settings to the presenter.
 */
package com.brasanix.circle.activity

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.other.DlLineControllerView

class CircleManageSwitchListener(private val activity: CircleManageActivity) : DlLineControllerView.SwitchCallback {
    override fun onSwitchClick(isCheck: Boolean) {
        if (isCheck) {
            Tracker.trackClick(activity.findViewById<DlLineControllerView>(R.id.dlOpenNewPost).context.getString(R.string.GroupSetupPage_on_new_post))
        } else {
            Tracker.trackClick(activity.findViewById<DlLineControllerView>(R.id.dlOpenNewPost).context.getString(R.string.GroupSetupPage_off_new_post))
        }
        // Only newNoteNotice changes here; all other fields of the same settings object are sent
        // back unchanged.
        activity.managerResult?.run {
            newNoteNotice = if (isCheck) 1 else 0
            activity.presenterOf()?.updateNoticeSettings(activity.circleId, this)
        }
    }

}
