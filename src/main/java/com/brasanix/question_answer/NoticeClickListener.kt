/*
 * Handles taps on notice rows and opens, through ARouter, the screen that matches the notice's
 * message type. The row's index comes from the `tag_one` view tag that `NoticeAdapter.bindData`
 * sets, and it is resolved against the adapter's current `items`.
 */
package com.brasanix.question_answer

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.bean.CommentanswerListBean
import com.brasanix.tools.listener.ControlledClickListener

class NoticeClickListener(private val adapter: NoticeAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        // The base click handling runs first, then the branch is chosen by `clickedId`.
        super.onClick(v)
        when (clickedId) {
            R.id.item -> {
                val index = v?.getTag(R.id.tag_one) as Int
                val bean: CommentanswerListBean.ResultBean? = adapter.items?.get(index)
                if (bean != null) {
                    // Navigation happens only when both the theme and the resource are in the
                    // normal "0" status, so deleted or hidden content is never opened.
                    if (bean.themeStatus == "0" && bean.resourceStatus == "0") {
                        when (bean.msgType) {
                            "COMMENT" -> {
                                // Comment notices open the comment page keyed by `commentId`, with
                                // the media type fixed to "answer".
                                ARouter.getInstance().build("/circle1/personal/comment")
                                        .withString("mediaType", "answer")
                                        .withString("commentId", bean.commentId)
                                        .navigation(adapter.context)
                            }
                            "QUESTION_ANSWER" -> {
                                //跳转问答
                                ARouter.getInstance().build("/circle/comment/list")
                                        .withString("post_id", bean.themeId)
                                        .withInt("skip_page_type", 33)
                                        .navigation(adapter.context)
                            }
                        }
                    }
                }
            }
            R.id.head -> {

            }
        }
    }
}
