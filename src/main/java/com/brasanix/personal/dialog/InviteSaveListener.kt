/*
 * Click handler that records the click, captures the invite dialog's content layout as a bitmap,
 * and saves it with the saveInviteImage extension imported from the dialog's companion. It then
 * dismisses the dialog.
 */
package com.brasanix.personal.dialog

import android.widget.RelativeLayout
import android.view.View
import com.brasanix.personal.dialog.InviteDialog.Companion.captureInviteView
import com.brasanix.personal.dialog.InviteDialog.Companion.saveInviteImage
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.personal.R

class InviteSaveListener(private val mDialog: InviteDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        Tracker.trackDialogView(v)
        // This is null if the dialog's current layout has no view with the id content_layout.
        val content_layout = mDialog.findViewById<RelativeLayout>(R.id.content_layout)
        val cacheBitmap = mDialog.captureInviteView(content_layout)
        mDialog.saveInviteImage(cacheBitmap)
        mDialog.dismiss()
    }
}
