/*
 * Records the clicked view with the analytics tracker, then dismisses the help dialog.
 */
package com.zallalin.shop.views

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker

internal class UserHelpCloseListener (val dialog: UserHelpDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.trackDialogView(v)
        dialog.dismiss()
    }
}
