/*
 * Dismisses the live dialog on any click, without an analytics call.
 */
package com.brasanix.personal.dialog

import android.view.View

class MyLiveDismissListener(private val mDialog: MyLiveDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        mDialog.dismiss()
    }
}
