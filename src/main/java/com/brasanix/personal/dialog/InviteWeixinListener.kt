/*
 * Click handler that records the click, captures the invite dialog's content layout as a bitmap,
 * shares it to a WeChat chat through the dialog, then dismisses it.
 */
package com.brasanix.personal.dialog

import android.view.View
import com.brasanix.personal.dialog.InviteDialog.Companion.captureInviteView
import android.widget.RelativeLayout
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.personal.R
import com.umeng.socialize.bean.SHARE_MEDIA

class InviteWeixinListener(private val mDialog: InviteDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        Tracker.trackDialogView(v)
        val content_layout = mDialog.findViewById<RelativeLayout>(R.id.content_layout)
        val cacheBitmap = mDialog.captureInviteView(content_layout)
        // Capture and share both complete before dismiss is called on the next line.
        mDialog.shareImage(SHARE_MEDIA.WEIXIN, cacheBitmap)
        mDialog.dismiss()
    }
}
