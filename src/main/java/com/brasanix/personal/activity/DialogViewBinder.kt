/*
 * A shared dialog click handler. The confirm button opens the chat screen. Every click the dialog
 * reports, whether confirm, cancel or any other view, ends by dismissing the dialog.
 */
package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.personal.R

internal object DialogViewBinder : DialogViewClickListener {

    override fun onViewClick(holder: BindViewHolder?, view: View?, tDialog: TDialog?) {
        if (view?.id == R.id.privacy_dialog_yes) {
            ARouter.getInstance().build("/app/chat").navigation()
        }else if (view?.id == R.id.privacy_dialog_cancel){

        }
        // This runs for every view id, so a click on any other bound view also closes the dialog.
        tDialog?.dismiss()
    }

}
