/*
 * On click, records the view with the analytics tracker, asks the dialog to share to Weibo (SINA),
 * then dismisses the dialog.
 */
package com.zallalin.shop.views

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.umeng.socialize.bean.SHARE_MEDIA

internal class ZeroShareWeiboClickListener(private val dialog: ZeroShareDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.trackDialogView(v)
        dialog.share(SHARE_MEDIA.SINA)
        dialog.dismiss()
    }
}
