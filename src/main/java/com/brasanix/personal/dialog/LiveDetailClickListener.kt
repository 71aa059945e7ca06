/*
 * Opens the personal detail route for the stored user ID with CURRENT_TYPE 1, using the live
 * dialog's context, and then dismisses that dialog.
 */
package com.brasanix.personal.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.tools.prefs.AppPrefs

/**
 * 跳转个人详情页
 */
internal class LiveDetailClickListener(val liveDialog: MyLiveDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance()
                .build("/circle/personal/detail")
                .withString("user_id", AppPrefs.getString("userID"))
                .withInt("CURRENT_TYPE", 1)
                .navigation(liveDialog.context)
        liveDialog.dismiss()
    }
}
