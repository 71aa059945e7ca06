/*
 * Fills the unblock confirmation dialog with its question and the cancel and OK labels, looking up
 * the text views by id in the dialog layout.
 */
package com.brasanix.personal.activity

import android.widget.TextView
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.DialogViewBinder
import com.brasanix.personal.R

internal class ConfirmUnblockBinder : DialogViewBinder {
    companion object {
        /**
         * A single shared instance suffices because binding keeps no state between calls.
         */
        val instance = ConfirmUnblockBinder()
    }

    override fun bindView(holder: BindViewHolder) {
        val tvContent = holder.getView(R.id.tvContent) as TextView
        val btnClear = holder.getView(R.id.btnClear) as TextView
        val btnOk = holder.getView(R.id.btnOk) as TextView
        tvContent.text = "确定将TA从黑名单中删除？"
        btnClear.text = "取消"
        btnOk.text = "确定"
    }
}
