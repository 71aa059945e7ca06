/*
 * Handles the two buttons of a blacklist confirmation dialog. Confirming sets the activity's
 * loading flag, asks its presenter to toggle the blacklist state for userId at the given list
 * position, and closes the dialog. Clearing only closes it.
 */
package com.brasanix.personal.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.personal.R

internal class BlackListDialogListener(
        private val activity: BlackListActivity,
        private val userId: String,
        private val position: Int) :DialogViewClickListener{
    override fun onViewClick(holder: BindViewHolder, view: View, dialog: TDialog) {
        when (view.id) {
            R.id.btnOk -> {
                activity.loading = true
                activity.presenterOf()?.toggleBlacklist(userId, position)
                dialog.dismiss()
            }
            R.id.btnClear -> {
                dialog.dismiss()
            }
        }
    }

}
