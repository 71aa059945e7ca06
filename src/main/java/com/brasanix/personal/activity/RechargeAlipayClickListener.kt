package com.brasanix.personal.activity

import android.view.View

internal class RechargeAlipayClickListener(private val activity: RechargeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Reselecting ALI returns early, so selectPayChannel runs only on a change.
        if (activity.payChannel == "ALI") {
            return
        }
        activity.payChannel = "ALI"
        activity.selectPayChannel(activity.payChannel!!)
    }
}
