/*
 * Click handler that closes the given LivePunishDialog, whichever view was clicked.
 */
package com.brasanix.customviews.dialog

import android.view.View

internal class DismissClickListener internal constructor(private val dialog: LivePunishDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
