/*
 * Closes the invite-friend dialog on click, after first reporting the clicked view to the
 * analytics tracker.
 */
package com.brasanix.personal.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker

/**
 * 取消点击监听
 */
internal class DismissClickListener(val inviteDialog: InviteFriendDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.trackDialogView(v)
        inviteDialog.dismiss()
    }
}
