/*
 * Delivers child comments for the list position given at construction to ContentPresenter's view,
 * so each request needs its own observer.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommentChildBean

class CommentChildObserver(private val presenter: ContentPresenter, val position: Int) : ErrorAwareCallback<CommentChildBean>() {
    override fun onNext(bean: CommentChildBean) {
        super.onNext(bean)
        presenter.viewOf()?.onChildCommentLoaded(bean, position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // On failure the view gets only the position, not the error.
        presenter.viewOf()?.onCommentCountLoaded(position)
    }
}
