/*
 * A stateless singleton handler that closes the dialog on any view click, whichever view was
 * tapped.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.DialogViewClickListener

internal object DismissDialogListener2 : DialogViewClickListener {
    override fun onViewClick(holder: BindViewHolder?, view: View?, dialog: TDialog?) {
        dialog?.dismiss()
    }
}
