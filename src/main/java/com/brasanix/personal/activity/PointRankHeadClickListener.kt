/*
 * Opens a user's personal detail page when one of the three top-ranked head images is tapped. The
 * tapped view id picks a rank position, and the user id at that position in the loaded result list
 * is passed to the route.
 */
package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.R
import com.brasanix.tools.listener.ControlledClickListener

class PointRankHeadClickListener(private val activity: PointRankActivity) : ControlledClickListener() {

    override fun onClick(view: View) {
        super.onClick(view)
        // A tap before the rank data or its result list has loaded does nothing.
        val rankData = activity.rankData ?: return
        val result = rankData.result ?: return
        if (result.size <= 0) {
            return
        }
        // clickedId is inherited from the base class and is read after the super call has run.
        when (clickedId) {
            R.id.iv_first_head -> {
                // Each size check guards its own index; for example, with two results a tap on the
                // third head does nothing.
                if (result.size >= 1) {
                    val userId = result[0].userId
                    ARouter.getInstance().build("/circle/personal/detail")
                            .withString("user_id", userId)
                            .navigation(activity)
                }
            }
            R.id.iv_socend_head -> {
                if (result.size >= 2) {
                    val userId = result[1].userId
                    ARouter.getInstance().build("/circle/personal/detail")
                            .withString("user_id", userId)
                            .navigation(activity)
                }
            }
            R.id.iv_third_head -> {
                if (result.size >= 3) {
                    val userId = result[2].userId
                    ARouter.getInstance().build("/circle/personal/detail")
                            .withString("user_id", userId)
                            .navigation(activity)
                }
            }
        }
    }
}
