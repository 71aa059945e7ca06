/*
 * Records the clicked view with the analytics tracker, then dismisses the invite dialog it holds.
 */
package com.brasanix.personal.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker

class InviteCancelListener(private val mDialog: InviteDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        Tracker.trackDialogView(v)
        mDialog.dismiss()
    }
}
