/*
 * Click handler that records the click, snapshots the view it was built with, saves that bitmap to
 * the gallery through the dialog, and then dismisses the dialog.
 */
package com.brasanix.personal.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker

class InviteFriendSaveListener(private val view: View, private val mDialog: InviteFriendDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.trackDialogView(v)
        val cacheBitmap = mDialog.captureView(view)
        mDialog.saveBitmap(cacheBitmap)
        mDialog.dismiss()
    }
}
