/*
 * Sends a tap on a notice row to a destination chosen by its msgType, looking up the notice
 * through fragment.getNotices() at the tapped position for every field read. Most types open an
 * ARouter path that carries the notice's themeId as post_id, topic_id or circle_id. JOIN_GROUP
 * instead hands themeId to ModelLinsenterHelper.instener.goIMGroupChar. A msgType matching none of
 * the branches does nothing.
 */
package com.zallalin.smthealth.im.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.live.linstener.ModelLinsenterHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 描述：新通知列表点击事件
 */
class NewNoticeItemClickListener(val fragment: NewNoticeFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

        if (fragment.getNotices()[position].msgType == "RECOMMEND" || fragment.getNotices()[position].msgType == "ESSENCES") {
            //22圈子文章、11圈子帖子
            val commentType = if (fragment.getNotices()[position].mediaType == "article") {
                // mediaType "article" picks 22. Any other value, including null, falls to 11.
                22
            } else {
                11
            }
            ARouter.getInstance().build("/circle/comment/list").withString("post_id", fragment.getNotices()[position].themeId.toString())
                .withInt("skip_page_type", commentType).navigation()
        } else if (fragment.getNotices()[position].msgType == "PLATFORM_TOPIC") {
            // A platform topic notice opens the topic home page for the themeId.
            ARouter.getInstance().build("/circle/topic/home").withString("topic_id", fragment.getNotices()[position].themeId.toString()).navigation()
        } else if (fragment.getNotices()[position].msgType == "JOIN_GROUP") {
            // themeId is converted with toString and used as the group identifier for the chat
            // call.
            ModelLinsenterHelper.instener.goIMGroupChar(fragment.getNotices()[position].themeId.toString())
        } else if (fragment.getNotices()[position].msgType == "NEW_NOTE") {
            // The test is inverted compared with the RECOMMEND branch, but the mapping is the
            // same: "article" gives 22, anything else gives 11.
            val commentType = if (fragment.getNotices()[position].mediaType != "article") {
                11
            } else {
                22
            }
            ARouter.getInstance().build("/circle/comment/list").withString("post_id", fragment.getNotices()[position].themeId.toString())
                .withInt("skip_page_type", commentType).navigation()
        } else if (fragment.getNotices()[position].msgType == "NEW_BLOOD_COMMUNITY") { //新成员提醒
            // New-member reminders open the circle's new-member list.
            ARouter.getInstance().build("/circle/newmember")
                .withString("circle_id", fragment.getNotices()[position].themeId.toString())
                .navigation()
        } else if (fragment.getNotices()[position].msgType == "NEW_BLOOD_COMMUNITY_APPLY") { //入组申请通知
            // Join-request notices open the circle's pending-applicant list.
            ARouter.getInstance().build("/circle/applymember")
                .withString("circle_id", fragment.getNotices()[position].themeId.toString())
                .navigation()
        } else if (fragment.getNotices()[position].msgType == "JOIN_COMMUNITY_AGREE") { //入组同意通知
            // Approved join notices open the circle detail page.
            ARouter.getInstance().build("/circle/detail")
                .withString("circle_id", fragment.getNotices()[position].themeId.toString())
                .navigation()
        }

    }

}
