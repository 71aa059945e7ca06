/*
 * Sends shareType and the hi_share layout's id to the dialog's share config, if set, then
 * dismisses the dialog either way.
 */
package com.brasanix.circle.dialog

import android.view.View
import android.widget.LinearLayout
import com.brasanix.circle.R

internal class HiShareClickListener(private val dialog: ShareDialog): View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.getShareConfig()?.
                onMenuItemSelected(dialog.shareType,
                        dialog.findViewById<LinearLayout>(R.id.hi_share).id)
        dialog.dismiss()
    }
}
