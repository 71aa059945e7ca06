/*
 * A single shared click listener for dialogs. It closes the dialog only when the clicked view is
 * the OK button and ignores clicks on every other view in the dialog.
 */
package com.zallalin.smthealth.activity

import android.view.View
import com.brasanix.camrea.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

object DismissOnOkClick : DialogViewClickListener {
    override fun onViewClick(vh: BindViewHolder?, v: View, tDialog: TDialog?) {
        if (v.id == R.id.btnOk) {
            tDialog!!.dismiss()
        }
    }
}
