/*
 * Loads one comment, loads the reply list for a given row, and saves new comments through
 * CommentRepository. Each request has a subscriber that reports to the view via attachedView.
 */
package com.brasanix.personal.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.entry.ChildCommentBean
import com.brasanix.personal.mvp.view.CommentView
import com.brasanix.personal.repository.CommentRepository
import com.brasanix.tools.utils.ParamsBuilder

class CommentPresenter : BasePresenter<CommentRepository, CommentView>() {

    // mView is protected in the base presenter; subscribers read it through this
    internal val attachedView: CommentView?
        get() = mView

    /**
     * 加载评论信息
     */
    fun loadComment(commentId: String) {
        toSubscribe(mModel?.getCommentInfo(commentId), CommentInfoSubscriber(this))
    }

    /**
     * 加载第pos位置的评论行回复列表
     */
    fun loadReplies(params: Map<String, Any>, pos: Int) {
        // CommentReplySubscriber keeps pos and passes it back together with the replies.
        toSubscribe(mModel?.getCommentReplyList(params), CommentReplySubscriber(this, pos))
    }

    /**
     * 提交评论
     */
    fun submitComment(appUserid: String, id: String, replyUserId: String, commentUserId: String, comment: String, commentType: String, commentId: String, commentPid: String, child: ChildCommentBean) {
        // Keys and values are passed alternately. The cast requires build to return a HashMap; any
        // other map type throws ClassCastException here.
        val params = ParamsBuilder
                .build("appUserid", appUserid,
                        "id", id,
                        "replyUserId", replyUserId,
                        "commentUserId", commentUserId,
                        "comment", comment,
                        "commentType", commentType,
                        "commentPid", commentPid) as HashMap<String, Any>
        // commentId is optional: an empty value leaves the key out, while "42" adds commentId=42.
        if (!TextUtils.isEmpty(commentId))
            params["commentId"] = commentId

        // child is not part of the request; SaveCommentSubscriber hands it back to the view with
        // the save result.
        toSubscribe(mModel?.saveComment(params), SaveCommentSubscriber(this, child))
    }
}
