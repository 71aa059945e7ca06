/*
 * Copies the selected balance entry's bizId to the system clipboard as plain text under the label
 * "Label", then shows a toast. The entry is bound when the listener is built, so every click
 * copies that same entry's id.
 */
package com.brasanix.personal.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.brasanix.personal.entry.WalletBalanceDetailData
import com.brasanix.tools.util.ToastUtil

internal class BalanceDetailsCopyClickListener(private val activity: BalanceDetailsActivity, private val selectedBean: WalletBalanceDetailData.ResultBean?) : View.OnClickListener {
    override fun onClick(view: View) {
        //获取剪贴板管理器：
        val cm = activity.mContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", selectedBean?.bizId)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        ToastUtil.showOnMainThread("复制成功")
    }
}
