/*
 * Screen callbacks for a comment list: the loaded CommentanswerListBean, a message string, and two
 * separate error paths.
 */
package com.brasanix.question_answer.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.CommentanswerListBean

interface CommentListView : BaseView {
    fun showComments(comments: CommentanswerListBean?)

    fun showCommentMessage(msg: String?)

    fun showCommentError(error: Throwable?)

    fun showCommentFailure(throwable: Throwable?)
}
