/*
 * Serves two comment actions with one class, picking the view callbacks by the comment type it was
 * built with.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommentBean

class TopicCommentsSubscriber(private val presenter : ContentPresenter, private val commentType : String) : ErrorAwareCallback<CommentBean>() {


    override fun onNext(bean: CommentBean) {
        super.onNext(bean)
        // Type "2" routes to onCommentHidden, or to onCommentDeleteError on failure; every other
        // type routes to onCommentReported or onCommentListError.
        if (commentType == "2") {
            presenter.viewOf()?.onCommentHidden(bean)
        } else {
            presenter.viewOf()?.onCommentReported(bean)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (commentType == "2") {
            presenter.viewOf()?.onCommentDeleteError(e)
        } else {
            presenter.viewOf()?.onCommentListError(e)
        }
    }
}
