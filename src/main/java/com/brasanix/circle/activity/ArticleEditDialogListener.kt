/*
 * Handles taps in the editor's option dialog. itemOne sends msgSecond to the activity's handler,
 * and itemTwo sends msgFinish and then finishes the activity. itemThree and unknown ids do
 * nothing.
 */
package com.brasanix.circle.activity

import android.os.Message
import android.view.View
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.DialogViewClickListener

internal class ArticleEditDialogListener(private val activity: ArticleEditActivity)
        : DialogViewClickListener {
    override fun onViewClick(holder: BindViewHolder?, view: View?, dialog: TDialog?) {
        when(view?.id) {
            R.id.itemOne -> {
                val msg = Message()
                msg.what = activity.msgSecond
                activity.mHandler?.sendMessage(msg)
            }
            R.id.itemTwo -> {
                val msg = Message()
                msg.what = activity.msgFinish
                activity.mHandler?.sendMessage(msg)
                activity.finish()
            }
            R.id.itemThree -> {
            }
        }
        // Runs after every branch, so any tapped view, a null one included, closes the dialog.
        dialog?.dismiss()
    }
}
