/*
 * Hides the notice layout on the recharge screen; GONE also takes it out of the layout so it uses
 * no space.
 */
package com.brasanix.personal.activity

import android.view.View
import android.widget.RelativeLayout
import com.brasanix.personal.R

internal class RechargeNoticeCloseClickListener(private val activity: RechargeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val layout = activity.findViewById<RelativeLayout>(R.id.notice_layout)
        layout.visibility = View.GONE
    }
}
