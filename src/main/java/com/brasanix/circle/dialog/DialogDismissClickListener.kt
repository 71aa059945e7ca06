/*
 * Click handler that only dismisses the share dialog it holds.
 */
package com.brasanix.circle.dialog

import android.view.View

/**
 *关闭对话框
 */
internal class DialogDismissClickListener(private val dialog: ShareDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
