/*
 * On click, records the view with the analytics tracker, copies the dialog's share URL to the
 * clipboard and shows a debug toast. The dialog stays open afterwards.
 */
package com.zallalin.shop.views

import android.view.View
import com.fensato.www.utils.ClipboardUtils
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.tools.util.ToastUtil

internal class ZeroShareCopyLinkClickListener(private val dialog: ZeroShareDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.trackDialogView(v)
        ClipboardUtils.copy(dialog.shareUrl)
        ToastUtil.showDebug("已复制链接到剪切板")
    }
}
