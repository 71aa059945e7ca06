/*
 * Chooses where the payment-password entry leads, based on the IS_SET_PW preference: verify the
 * current password when one exists, otherwise start setting one.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.prefs.AppPrefs

internal class PaySettingPwClickListener(private val activity: PaySettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppPrefs.getBoolean("IS_SET_PW")) {
            //已经有支付密码
            activity.newIntentBuilder(PWCheckActivity::class.java).start()
        }
        else {
            // The PW_TYPE extra marks this launch as a first-time setting, which is the only case
            // this listener sends to PWSettingActivity.
            activity.newIntentBuilder(PWSettingActivity::class.java).run {
                putIntentExtra("PW_TYPE", "first_set_password")
                start()
            }
        }
    }
}
