/*
 * Dismisses the dialog it is given, whichever view was clicked; a null dialog makes the call do
 * nothing, and one shared instance serves every dialog.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.DialogViewClickListener

object CircleManageMenuCancelListener : DialogViewClickListener {
    override fun onViewClick(viewHolder: BindViewHolder?, view: View?, tDialog: TDialog?) {
        tDialog?.dismiss()
    }

}
