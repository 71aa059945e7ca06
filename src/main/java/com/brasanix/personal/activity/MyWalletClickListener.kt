/*
 * A wallet-screen click handler. It runs the superclass click handling first, then opens the
 * payment settings screen.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.listener.ControlledClickListener

class MyWalletClickListener(private val activity: MyWalletActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        newIntentBuilder(activity, PaySettingActivity::class.java)
                .start()
    }

}
