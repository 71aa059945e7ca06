/*
 * Single shared view-click handler that dismisses whichever dialog is passed in; it holds no
 * state, so one instance can serve any dialog.
 */
package com.brasanix.circle.dialog

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder

/**
 * Description: 单例dialog消失监听器
 */
internal object SingletonDismissListener : DialogViewClickListener {
    override fun onViewClick(viewHolder: BindViewHolder?, view: View?, tDialog: TDialog?) {
        tDialog?.dismiss()
    }

}
