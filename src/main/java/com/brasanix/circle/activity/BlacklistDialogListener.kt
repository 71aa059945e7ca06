/*
 * Handles the OK and clear buttons of the blacklist confirmation dialog that
 * PersonalDetailsMenuListener builds.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.DialogViewClickListener

internal class BlacklistDialogListener(
    private val owner: PersonalDetailsMenuListener
) : DialogViewClickListener {
    override fun onViewClick(holder: BindViewHolder?, view: View, dialog: TDialog) {
        when (view.id) {
            R.id.btnOk -> {
                // If the user is not blacklisted, OK calls queryStarState; otherwise it calls
                // starUser. Both get the user_id extra from the activity's intent. A null
                // presenter skips the call, but the dialog still closes.
                if (!owner.activity.isBlackListed) {
                    owner.activity.presenterOf()
                            ?.queryStarState(owner.activity.intent.getStringExtra("user_id"))
                } else {
                    owner.activity.presenterOf()
                            ?.starUser(owner.activity.intent.getStringExtra("user_id"))
                }
                dialog.dismiss()
            }
            R.id.btnClear -> {
                dialog.dismiss()
            }
        }
    }
}
