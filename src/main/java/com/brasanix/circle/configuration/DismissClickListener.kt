/*
 * Dialog view-click handler that closes the passed dialog regardless of the clicked view or
 * holder; when the dialog is null nothing happens.
 */
package com.brasanix.circle.configuration

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

/**
 * Description: 关闭dialog
 */
internal class DismissClickListener: DialogViewClickListener {
    override fun onViewClick(viewHolder: BindViewHolder?, view: View?, tDialog: TDialog?) {
        tDialog?.dismiss()
    }
}
