package com.brasanix.personal.activity

import android.view.View

/**
 * A second trigger for the same picker as BalanceDateClickListener.
 */
internal class BalanceListAltClickListener(private val activity: BalanceListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.openTimePicker()
    }
}
