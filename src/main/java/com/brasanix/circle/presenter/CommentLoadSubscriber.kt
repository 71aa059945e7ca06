/*
 * Forwards a successful comment response to the view's onCommentDeleted and a failure to
 * onCommentLikeError, after the base class handles each.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommentBean

class CommentLoadSubscriber(private val presenter : ContentPresenter) : ErrorAwareCallback<CommentBean>() {


    override fun onNext(bean: CommentBean) {
        super.onNext(bean)
        presenter.viewOf()?.onCommentDeleted(bean)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onCommentLikeError(e)
    }
}
