/*
 * On click, opens RechargeActivity if the stored IS_OPEN_WALLET preference is true. Otherwise it
 * calls displayWalletDialog, the MyWalletActivity companion extension, on the activity.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.personal.activity.MyWalletActivity.Companion.displayWalletDialog
import com.brasanix.tools.prefs.AppPrefs

/**
 * Tag:开通钱包 单击事件Listener
 */
class WalletOpenClickListener(mActivity: MyWalletActivity) : View.OnClickListener {

    private val activity: MyWalletActivity

    init {
        this.activity = mActivity
    }

    override fun onClick(v: View?) {
        if (AppPrefs.getBoolean("IS_OPEN_WALLET")) {
            //已开通
            activity.newIntentBuilder(RechargeActivity::class.java).start()
        } else {
            //未开通第一次 开通提示框
            activity.displayWalletDialog()
        }
    }
}
