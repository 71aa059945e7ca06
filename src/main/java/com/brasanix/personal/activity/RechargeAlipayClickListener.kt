/*
 * Selects the ALI pay channel and highlights its icon. It does nothing when ALI is already the
 * channel.
 */
package com.brasanix.personal.activity

import android.view.View

internal class RechargeAlipayClickListener(private val activity: RechargeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (RechargeActivity.payChannelOf(activity) == "ALI") {
            return
        }
        RechargeActivity.changePayChannel(activity, "ALI")
        // The icon follows the channel as read back after the change.
        RechargeActivity.selectPayIcon(activity, RechargeActivity.payChannelOf(activity))
    }
}
