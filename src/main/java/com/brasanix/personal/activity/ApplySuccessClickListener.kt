/*
 * Handles the tap on the apply-success screen: it routes to "/live/add" using the activity's base
 * context, then closes the screen.
 */
package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Describe: 申请成功的点击事件
 */
internal class ApplySuccessClickListener(private val activity: ApplySuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/live/add").navigation(activity.getBaseContext())
        activity.finish()
    }
}
