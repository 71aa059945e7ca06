/*
 * Stateless click handler shared by dialogs that closes whichever dialog reported the click, and
 * ignores a null dialog.
 */
package com.brasanix.question_answer.dialog

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

internal object DismissDialogListener : DialogViewClickListener {

    override fun onViewClick(holder: BindViewHolder?, view: View?, dialog: TDialog?) {
        dialog?.dismiss()
    }
}
