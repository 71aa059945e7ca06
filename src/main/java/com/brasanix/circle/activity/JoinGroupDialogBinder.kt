/*
 * Stateless singleton binder that fills the dialog's content text with a fixed joining-group
 * message.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.R
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.ViewBinder

internal object JoinGroupDialogBinder : ViewBinder {
    override fun bindView(holder: BindViewHolder) {

        holder.setText(R.id.tvContent, "正在入群")

    }
}
