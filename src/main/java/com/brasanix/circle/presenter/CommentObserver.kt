package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommentBean

class CommentObserver(private val presenter: ContentPresenter) : ErrorAwareCallback<CommentBean>() {
    override fun onNext(bean: CommentBean) {
        // The base class sees the bean before the view gets the newest comments (after the hot
        // ones, which onCommentLoaded takes).
        super.onNext(bean)
        presenter.viewOf()?.onCommentLiked(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The view receives the throwable after base handling.
        presenter.viewOf()?.onCommentError(e)
    }
}
