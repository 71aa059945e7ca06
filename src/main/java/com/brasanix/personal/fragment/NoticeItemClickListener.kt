/*
 * Handles taps on rows of the notice list. It reads the tapped entry from the fragment's items and
 * chooses a route by msgType. It navigates there with themeId as the id extra, then marks the
 * entry read. Routing runs before the read check, so every tap on a matched type navigates, even
 * when the entry is already read. An unmatched msgType only does the read bookkeeping.
 */
package com.brasanix.personal.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.live.linstener.ModelLinsenterHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.entry.NewsNoticeData

/**
 *  消息-公告
 */
internal class NoticeItemClickListener(
    private val noticeFragment: NoticeFragment
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        val items = noticeFragment.items
        // Position indexes the fragment's items list, not the adapter, so the two must stay in
        // step; an entry that is not a NewsNoticeData.ResultBean throws ClassCastException here.
        val item = items[position] as NewsNoticeData.ResultBean
        val isRecommend = item.msgType == "RECOMMEND"
        if (isRecommend || item.msgType == "ESSENCES") {
            // Only "article" gives 22; any other mediaType, including null, gives 11, e.g. "video"
            // → 11.
            val router = if (item.mediaType == "article") 22 else 11
            val path = "/circle/comment/list"
            ARouter.getInstance().build(path)
                .withString("post_id", item.themeId.toString())
                .withInt("skip_page_type", router).navigation()
        } else if (item.msgType == "PLATFORM_TOPIC") {  //从公告里面直接跳到对应的话题
            val path = "/circle/topic/home"
            ARouter.getInstance().build(path)
                .withString("topic_id", item.themeId.toString()).navigation()

        } else if (item.msgType == "JOIN_GROUP") {  //群聊
            ModelLinsenterHelper.getInstener().goIMGroupChar(item.themeId.toString())
        } else if (item.msgType == "NEW_NOTE") {  //评论通知
            // Same post route and same 22/11 mapping as the RECOMMEND/ESSENCES branch.
            val router = if (item.mediaType == "article") 22 else 11
            val path = "/circle/comment/list"
            ARouter.getInstance().build(path)
                .withString("post_id", item.themeId.toString())
                .withInt("skip_page_type", router).navigation()
        } else if (item.msgType == "NEW_BLOOD_COMMUNITY") {  //新成员加入
            val path = "/circle/newmember"
            ARouter.getInstance().build(path)
                .withString("circle_id", item.themeId.toString()).navigation()
        } else if (item.msgType == "NEW_BLOOD_COMMUNITY_APPLY") {  //加入圈通知申请
            val path = "/circle/applymember"
            ARouter.getInstance().build(path)
                .withString("circle_id", item.themeId.toString()).navigation()
        } else if (item.msgType == "JOIN_COMMUNITY_AGREE") {  //成功加入圈子
            val path = "/circle/detail"
            ARouter.getInstance().build(path)
                .withString("circle_id", item.themeId.toString()).navigation()
        }

        // Only an isRead of exactly 0 counts as unread; any other value skips the counter.
        if (item.isRead == 0) {
            NoticeFragment.reduceUnreadCountOf(noticeFragment, 1)

            // Setting isRead to 1 stops a second tap on this row from lowering the unread count
            // again; the row is then redrawn with its new state.
            item.isRead = 1
            adapter.notifyItemChanged(position)
        }
    }
}
