/*
 * Selects the WX pay channel and highlights its icon. It does nothing when WX is already the
 * channel.
 */
package com.brasanix.personal.activity

import android.view.View

internal class RechargeWechatClickListener(private val activity: RechargeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (RechargeActivity.payChannelOf(activity) == "WX") {
            return
        }
        RechargeActivity.changePayChannel(activity, "WX")
        // The icon follows the channel as read back after the change.
        RechargeActivity.selectPayIcon(activity, RechargeActivity.payChannelOf(activity))
    }
}
