/*
 * Routes a tap on the phone entry of the payment settings screen, opening phone verification only
 * once the IS_SET_PW preference says a payment password exists.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.zallalin.mitao.network.net.loading.ToastUtils
import com.brasanix.tools.prefs.AppPrefs

internal class PaySettingPhoneClickListener(private val activity: PaySettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppPrefs.getBoolean("IS_SET_PW")) {
            //已经有支付密码
            activity.newIntentBuilder(PhoneCheckActivity::class.java).start()
        } else {
            // Without a stored payment password there is nothing to re-verify, so the user only
            // gets a toast and stays on the page.
            ToastUtils.showToast("还未设置支付密码")
        }
    }
}
