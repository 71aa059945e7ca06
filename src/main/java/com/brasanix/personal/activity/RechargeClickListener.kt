/*
 * Starts the recharge flow on the activity when the recharge view is tapped.
 */
package com.brasanix.personal.activity

import android.view.View

internal class RechargeClickListener(private val activity: RechargeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        RechargeActivity.startRecharge(activity)
    }
}
