/*
 * Dismisses the invite dialog on any click and reports nothing to the analytics tracker.
 */
package com.brasanix.personal.dialog

import android.view.View

class InviteDismissListener(private val mDialog: InviteDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        mDialog.dismiss()
    }
}
