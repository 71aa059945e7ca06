/*
 * Handles taps on the follow button and the avatar inside a fan list row. While the activity is
 * refreshing, follow taps are ignored. Otherwise the row position is stored on the activity before
 * acting, so the dialog or follow call that follows works on that fan.
 */
package com.brasanix.personal.activity

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.personal.R

internal class FansItemChildClickListener(private val activity: MyFansActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.button_layout -> {
                if (activity.refreshing) return
                MyFansActivity.setCurrentPos(activity, position)
                val result = activity.careList[position]
                // A mutual follow opens a choice dialog instead of acting at once. Any other
                // status follows directly.
                if (result.followStatus == "both") {
                    Tracker.trackClick(activity.getString(R.string.FanPage_mutual_attention))
                    MyFansActivity.showChooseDialog(activity)
                } else {
                    Tracker.trackClick(activity.getString(R.string.FanPage_attention))
                    activity.followUser(0)
                }
            }

            // Opens the detail page of the tapped fan, passing that fan's user ID.
            R.id.iv_user_head -> {
                ARouter.getInstance()
                        .build("/circle/personal/detail")
                        .withString("user_id", activity.careList[position].userId)
                        .navigation(activity)
            }
        }
    }
}
