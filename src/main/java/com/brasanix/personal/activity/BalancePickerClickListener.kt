/*
 * Handles a tap that should open the wallet type picker. If no type values are held yet, it asks
 * the presenter to load them instead.
 */
package com.brasanix.personal.activity

import android.view.View

internal class BalancePickerClickListener(private val activity: BalanceListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.getTypeValues() == null || activity.getTypeValues().isEmpty()) {
            // The pending flag is set before the load request starts.
            activity.setPickerPending(true)
            activity.getPresenter()?.loadWalletType()
        } else {
            activity.getPicker()?.show()
        }
    }
}
