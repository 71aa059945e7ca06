/*
 * Dismisses the dialog passed with the clicked view, or does nothing when that dialog is null.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

class TopicHomeMenuCancelListener:DialogViewClickListener{
    override fun onViewClick(holder: BindViewHolder, view: View?, dialog: TDialog?) {
        dialog?.dismiss()
    }
}
