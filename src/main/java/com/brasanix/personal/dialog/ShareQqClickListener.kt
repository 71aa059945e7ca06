/*
 * On click, tracks the view, renders the anchor view into a bitmap while the dialog is still
 * showing, shares it to QQ, and then closes the dialog.
 */
package com.brasanix.personal.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享QQ点击
 */
internal class ShareQqClickListener(val anchorView: View, val inviteDialog: InviteFriendDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.trackDialogView(v)
        val cacheView = inviteDialog.captureView(anchorView)
        inviteDialog.shareBitmap(SHARE_MEDIA.QQ, cacheView)
        inviteDialog.dismiss()
    }
}
