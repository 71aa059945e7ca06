package com.brasanix.personal.activity

import android.view.View
import com.brasanix.pay.manager.PayManager

/**
 * Binds or changes the Alipay account: starts Alipay's auth, whose result comes back to the
 * activity as an AliLoginMessage.
 */
internal class CashOutPayClickListener(private val activity: CashOutActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PayManager.getInstance(activity).withActivity(activity).requestAlipayAuth()
    }
}
