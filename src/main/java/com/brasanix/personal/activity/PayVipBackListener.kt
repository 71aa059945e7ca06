/*
 * A click handler that closes the VIP payment success screen it was given.
 */
package com.brasanix.personal.activity

import android.view.View

internal class PayVipBackListener(private val activity: VipPaySucceedActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }

}
