/*
 * Records the clicked view with the analytics tracker, then dismisses the share dialog.
 */
package com.zallalin.shop.views

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker

internal class ZeroShareDismissClickListener(private val dialog: ZeroShareDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.trackDialogView(v)
        dialog.dismiss()
    }
}
