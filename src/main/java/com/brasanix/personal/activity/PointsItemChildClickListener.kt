/*
 * Handles child clicks in the points task list. Completed tasks are ignored. For any other task,
 * the actionCode picks a destination: an activity, an ARouter route, or the app settings. Some
 * branches also send a tracking click event, using a string resource as its name. Only the
 * share-to-home branch closes the points screen after navigating, and codes not listed do nothing.
 */
package com.brasanix.personal.activity

import android.view.View
import com.brasanix.tools.log.LogUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fensato.www.utils.newIntentBuilder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.activity.NoviceMustActivity
import com.brasanix.personal.R
import com.brasanix.personal.entry.PointData

internal class PointsItemChildClickListener(private val activity: MyPointsActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LogUtil.log("position: $position")
        // The cast assumes every adapter item is a PointData, and position indexes adapter.data
        // directly.
        val item = adapter.data[position] as PointData
        // Completed tasks ignore the click entirely: no navigation and no tracking.
        if (item.isComplete){
            return
        }

        // Codes not listed below fall through with no effect.
        when (item.actionCode) {
            "SIGN_IN" -> {
                // 签到
                newIntentBuilder(activity, SignInActivity::class.java)
                        .start()
            }
            "FOLLOW_A_FRIEND", "LIKE_CONTENT", "SHARING_CONTENT", "JOIN_GROUP_CHAT", "COMMENTS_CONTENT" -> {
                // 首页
                ARouter.getInstance().build("/app/main")
                        .withString("type", "0")
                        .navigation(activity)

                // Five codes share the home route with type "0", but only three of them are
                // tracked. FOLLOW_A_FRIEND and JOIN_GROUP_CHAT navigate without a tracking event.
                if ("LIKE_CONTENT" == item.actionCode) {
                    Tracker.trackClick(activity.getString(R.string.IntegralPage_like))
                } else if ("COMMENTS_CONTENT" == item.actionCode) {
                    Tracker.trackClick(activity.getString(R.string.IntegralPage_comment))
                } else if ("SHARING_CONTENT" == item.actionCode) {
                    Tracker.trackClick(activity.getString(R.string.IntegralPage_share))
                }
            }
            "POST_CONTENT" -> {
                // 创作
                ARouter.getInstance().build("/circle/post/release").navigation(activity)
                // Tracking is sent after navigation starts, for the post-creation task only.
                Tracker.trackClick(activity.getString(R.string.IntegralPage_creat))
            }
            "VIEW_ADVISOR_MESSAGE" -> {
                // 会话
                ARouter.getInstance().build("/app/hi").navigation(activity)
            }
            "CREATE_COMMUNITY" -> {
                // 创建小圈
                ARouter.getInstance().build("/circle/create/circle").withString("skip_type", "create").navigation(activity)
            }
            "JOIN_COMMUNITY" -> {
                // 加入小圈
                ARouter.getInstance().build("/circle/all/circle").navigation(activity)
            }
            "MAKE_TUTORIAL" -> {
                // 新手必修
                activity.mContext?.let {
                    // This is skipped when mContext is null. Unlike the other branches, it starts
                    // from that context rather than from the activity.
                    newIntentBuilder(it, NoviceMustActivity::class.java)
                            ?.putIntentExtra("modelName", "分享赚钱")
                            ?.putIntentExtra("modelFlag", "FENXIANGZHUANQIAN")
                            ?.start()
                }
            }
            "SHARE_TOWX" -> {
                // 首页分享
                ARouter.getInstance().build("/app/main")
                        .withString("type", "2")
                        .navigation(activity)
                // The only branch that closes the points screen after navigating; it uses the home
                // route with type "2".
                activity.finish()
            }
            "FEEDBACK" -> {
                // 反馈
                newIntentBuilder(activity, FeedbackActivity::class.java)
                        .start()
                // The event name comes from a string resource, so it follows the app's resources
                // rather than the action code.
                Tracker.trackClick(activity.getString(R.string.IntegralPage_propose))
            }
            "TURN_ON" -> {
                // 通知
                with(MyPointsActivity) { activity.setNeedNotificationCheck(true) }
                with(MyPointsActivity) { activity.invokeAppSettings() }
            }
            "SAVING_TUTORIAL" -> {
                // 存图教程
                newIntentBuilder(activity, VideoCourseActivity::class.java)
                        .start()
            }
            "COPY_TITLE" -> {
                // 复制标题
                newIntentBuilder(activity, ImageCourseActivity::class.java)
                        .start()
            }
            "WECHAT_CARD" -> {
                // 添加微信名片
                newIntentBuilder(activity, WeChatActivity::class.java)
                        .putIntentExtra("card", "")
                        .start()
            }
            "INVITE_FRIENDS" -> {
                // 邀请好友
                newIntentBuilder(activity, InvitePosterActivity::class.java)
                        .start()
                // Tracking follows the start of the poster screen, as in the feedback branch.
                Tracker.trackClick(activity.getString(R.string.IntegralPage_receive))
            }
        }
    }
}
