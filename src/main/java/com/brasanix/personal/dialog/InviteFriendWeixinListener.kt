/*
 * Click handler that records the click, snapshots the view it was built with, shares that bitmap
 * to a WeChat chat through the friend-invite dialog, then dismisses the dialog.
 */
package com.brasanix.personal.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.umeng.socialize.bean.SHARE_MEDIA

class InviteFriendWeixinListener(private val view: View, private val mDialog: InviteFriendDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.trackDialogView(v)
        val cacheBitmap = mDialog.captureView(view)
        mDialog.shareBitmap(SHARE_MEDIA.WEIXIN, cacheBitmap)
        mDialog.dismiss()
    }
}
