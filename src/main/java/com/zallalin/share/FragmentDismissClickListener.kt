package com.zallalin.share

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

/**
 * Closes the dialog it is attached to, ignoring a null dialog. The fragment variant of
 * MenuDialogHelper.showMenuDialog registers it for the cancel view.
 */
internal class FragmentDismissClickListener : DialogViewClickListener {
    override fun onViewClick(viewHolder: BindViewHolder?, v: View?, tDialog: TDialog?) {
        tDialog?.dismiss()
    }

}
