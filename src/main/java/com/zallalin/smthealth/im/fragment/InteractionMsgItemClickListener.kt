/*
 * Sends a tap on an interaction-message row to a screen chosen by the row's msgType, reading every
 * field from the fragment's commentList at the tapped position. LIKE and QUESTION_ANSWER open the
 * circle comment list route with a numeric skip_page_type. REPLY and COMMENT start
 * CommentDetailActivity through newIntentBuilder, and INVITATION_TO_ANSWER opens the question
 * route. Every branch except LIKE first requires themeStatus to be "0", and three of them also
 * require resourceStatus to be "0"; otherwise the tap does nothing.
 */
package com.zallalin.smthealth.im.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.personal.activity.CommentDetailActivity

/**
 * 描述：互动消息列表点击事件
 */
class InteractionMsgItemClickListener(val fragment: InteractionMsgFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        var communityFz: String?
        val commentId = fragment.commentList[position].commentId.toString()
        var mediaType = fragment.commentList[position].msgType
        // A null msgType, or a value matching none of the branches, leaves the tap without effect.
        if (mediaType != null) {
            when (mediaType) {
                "LIKE" -> {
                    //点赞：11圈子帖子、22圈子文章、33圈子问答
                    var type = if (fragment.commentList[position].mediaType == "article") {
                        //跳转到圈子文章评论列表
                        "22"
                    } else {
                        //跳转到圈子帖子评论列表
                        "11"
                    }
                    // This second step overrides the first. "answer" ends as 33, "article" as 22,
                    // and any other mediaType, including null, as 11. For example, "answer" first
                    // gets 11, then becomes 33.
                    type = if (fragment.commentList[position].mediaType == "answer") {
                        //跳转到问答列表
                        "33"
                    } else {
                        type
                    }
                    // type can only be "11", "22" or "33" here, so toInt always succeeds.
                    ARouter.getInstance().build("/circle/comment/list")
                        .withString("post_id", fragment.commentList[position].themeId.toString())
                        .withInt("skip_page_type", type.toInt()).navigation()
                }
                "REPLY" -> {
                    //资源状态与主题状态均为 0 时才打开评论详情
                    if (fragment.commentList[position].resourceStatus == "0") {
                        if (fragment.commentList[position].themeStatus == "0") {
                            val activity = fragment.activity
                            // Fragment.activity is null when the fragment is not attached, and
                            // then no screen is started.
                            if (null != activity) {
                                // The safe calls skip start() if newIntentBuilder or
                                // putIntentExtra returns null. The commentId passed here is the
                                // string computed before the when.
                                newIntentBuilder(activity, CommentDetailActivity::class.java)?.putIntentExtra("commentId", commentId)?.putIntentExtra("mediaType", fragment.commentList[position].mediaType)
                                    ?.start()
                            }
                        }
                    }
                }
                "QUESTION_ANSWER" -> {
                    //问题回答
                    if (fragment.commentList[position].resourceStatus == "0") {
                        communityFz = fragment.commentList[position].themeStatus
                        // The question's comment list opens only when both resourceStatus and this
                        // themeStatus are "0".
                        if (communityFz == "0") {
                            //问答
                            var type = "33"
                            // Unlike the LIKE branch, this route passes is_comments as true,
                            // always uses page type 33, and navigates with the fragment's context.
                            ARouter.getInstance().build("/circle/comment/list")
                                .withString("post_id", fragment.commentList[position].themeId.toString())
                                .withBoolean("is_comments", true).withInt("skip_page_type", type.toInt()).navigation(fragment.context)
                        }
                    }
                }
                "COMMENT" -> {
                    //资源状态与主题状态均为 0 时才打开评论详情
                    if (fragment.commentList[position].resourceStatus == "0" && fragment.commentList[position].themeStatus == "0") {
                        // Same effect as REPLY, but both status checks sit in a single condition.
                        val activity = fragment.activity
                        if (null != activity) {
                            newIntentBuilder(activity, CommentDetailActivity::class.java)?.putIntentExtra("commentId", commentId)?.putIntentExtra("mediaType", fragment.commentList[position].mediaType)
                                ?.start()
                        }
                    }

                }
                "INVITATION_TO_ANSWER" -> {
                    //邀请回答
                    if (fragment.commentList[position].themeStatus == "0") {
                        //问答邀请
                        ARouter.getInstance()
                            .build("/qa/ask/question")
                            .withString("ask_id", fragment.commentList[position].themeId.toString())
                            .withString("ask_title", fragment.commentList[position].content)
                            .navigation(fragment.activity ?: throw NullPointerException())
                    }
                }
            }
        }

    }
}
