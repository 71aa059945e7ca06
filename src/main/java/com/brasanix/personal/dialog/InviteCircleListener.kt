/*
 * Click handler that records the click with the analytics tracker, snapshots the invite dialog's
 * content layout into a bitmap, shares that bitmap to WeChat moments through the dialog, and then
 * dismisses it.
 */
package com.brasanix.personal.dialog

import android.view.View
import com.brasanix.personal.dialog.InviteDialog.Companion.captureInviteView
import android.widget.RelativeLayout
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.personal.R
import com.umeng.socialize.bean.SHARE_MEDIA

class InviteCircleListener(private val mDialog: InviteDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        Tracker.trackDialogView(v)
        val content_layout = mDialog.findViewById<RelativeLayout>(R.id.content_layout)
        // The layout is looked up and captured before dismiss runs on the last line.
        val cacheBitmap = mDialog.captureInviteView(content_layout)
        mDialog.shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, cacheBitmap)
        mDialog.dismiss()
    }
}
