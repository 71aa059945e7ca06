/*
 * Sends shareType and the circle_share layout's id to the dialog's share config, if any, then
 * dismisses the dialog either way.
 */
package com.brasanix.circle.dialog

import android.view.View
import android.widget.LinearLayout
import com.brasanix.circle.R

internal class CircleShareClickListener(private val dialog: ShareDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.getShareConfig()?.
                onMenuItemSelected(dialog.shareType,
                        dialog.findViewById<LinearLayout>(R.id.circle_share).id)
        dialog.dismiss()
    }

}
