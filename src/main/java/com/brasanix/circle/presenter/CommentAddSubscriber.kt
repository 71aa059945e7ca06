/*
 * Passes a comment response to the content view's onCommentLoaded, or the error to onCommentError,
 * after the base class handles each first.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommentBean

class CommentAddSubscriber(private val presenter : ContentPresenter) : ErrorAwareCallback<CommentBean>() {

    override fun onNext(bean: CommentBean) {
        super.onNext(bean)
        presenter.viewOf()?.onCommentLoaded(bean)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onCommentError(e)
    }
}
