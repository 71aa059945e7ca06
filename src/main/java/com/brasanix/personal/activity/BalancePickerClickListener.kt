package com.brasanix.personal.activity

import android.view.View

internal class BalancePickerClickListener(private val activity: BalanceListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no wallet types yet, the click sets pickerPending and requests them instead of
        // showing the picker.
        if (activity.typeValues == null || activity.typeValues!!.isEmpty()) {
            activity.pickerPending = true
            activity.presenter?.loadWalletType()
        } else {
            activity.picker?.show()
        }
    }
}
