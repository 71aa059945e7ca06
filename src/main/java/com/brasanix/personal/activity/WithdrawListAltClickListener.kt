/*
 * Passes a tap on its view to the activity's time picker trigger.
 */
package com.brasanix.personal.activity

import android.view.View

internal class WithdrawListAltClickListener(private val activity: WithdrawListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.triggerTimePicker()
    }
}
