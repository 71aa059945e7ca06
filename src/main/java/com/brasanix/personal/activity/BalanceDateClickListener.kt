/*
 * Passes a tap on its view to the activity's time picker opener.
 */
package com.brasanix.personal.activity

import android.view.View

internal class BalanceDateClickListener(private val activity: BalanceListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.openTimePicker()
    }
}
