/*
 * On click, records the view with the analytics tracker, asks the dialog to share to QQ, then
 * dismisses it. The share call is made before the dialog is dismissed.
 */
package com.zallalin.shop.views

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.umeng.socialize.bean.SHARE_MEDIA

internal class ZeroShareQqClickListener(private val dialog: ZeroShareDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.trackDialogView(v)
        dialog.share(SHARE_MEDIA.QQ)
        dialog.dismiss()
    }
}
