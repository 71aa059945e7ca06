/*
 * Fills the blacklist confirmation dialog by whether the profile user is already blacklisted, so
 * one layout serves both the add prompt and the remove prompt.
 */
package com.brasanix.circle.activity

import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.listener.DialogViewBinder
import com.brasanix.customviews.dialog.base.BindViewHolder

/**
 * 描述：黑名单对话框
 */
class BlacklistDialogBinder(private val parent: PersonalDetailsMenuListener): DialogViewBinder {
    override fun bindView(holder: BindViewHolder) {
        val tvContent = holder.getView(R.id.tvContent) as TextView
        val btnClear = holder.getView(R.id.btnClear) as TextView
        val btnOk = holder.getView(R.id.btnOk) as TextView
        // For a user who is not yet blacklisted, the text warns that their posts will be hidden.
        if (!parent.activity.isBlackListed) {
            tvContent.text = "加入黑名单后将不再对您展示该用户发布的内容"
            btnClear.text = ""
            btnOk.text = ""
        } else {
            tvContent.text = "确定将TA从黑名单中删除？"
            btnClear.text = ""
            btnOk.text = ""
        }
    }

}
