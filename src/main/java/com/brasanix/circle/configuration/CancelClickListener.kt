/*
 * Dialog view-click handler that dismisses the dialog passed to it, whatever view was clicked; a
 * null dialog does nothing.
 */
package com.brasanix.circle.configuration

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

internal class CancelClickListener : DialogViewClickListener {
    override fun onViewClick(viewHolder: BindViewHolder?, view: View?, tDialog: TDialog?) {
        tDialog?.dismiss()
    }
}
