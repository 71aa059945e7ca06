/*
 * Loads the comment answer list and the question-answer message status, each through its own
 * observer that reports to view.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.CommentModel
import com.brasanix.question_answer.view.CommentListView
import com.brasanix.tools.request.ParamsBuilder

class MessagePresenter : BasePresenter<CommentModel, CommentListView>() {
    fun loadMessages(page: Int = 1, limit: Int = 10) {
        // The defaults give the first page of ten, and page and limit are passed on unchecked.
        val hashMap = ParamsBuilder.build("page", page, "limit", limit)
        toSubscribe(mModel?.getCommentAnswers(hashMap), CommentListSubscriber(this))
    }

    fun loadUnreadCount() {
        val hashMap: HashMap<String, Any> =
            ParamsBuilder.build("msgType", "QUESTION_ANSWER") as HashMap<String, Any>
        toSubscribe(mModel?.getCommentStatus(hashMap), MessageUnreadSubscriber(this))
    }

    /** Lets the observers beside this class reach mView; it may be null. */
    val view: CommentListView? get() = mView
}
