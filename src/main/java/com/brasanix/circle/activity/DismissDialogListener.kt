/*
 * One shared, stateless listener that closes whichever TDialog reports a view click. It ignores
 * the clicked view, and a null dialog is skipped.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

object DismissDialogListener : DialogViewClickListener {
    override fun onViewClick(viewHolder: BindViewHolder?, v: View?, tDialog: TDialog?) {
        tDialog?.dismiss()
    }
}
