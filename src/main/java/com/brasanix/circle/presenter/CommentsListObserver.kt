/*
 * Delivers a CommentsListDetailBean to the InteractionPresenter's view through
 * onCommentsDetailLoaded. Errors go to the view's onSaveError after ErrorAwareCallback's handling,
 * and both calls are skipped when viewOf() is null.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommentsListDetailBean

class CommentsListObserver internal constructor(private val presenter: InteractionPresenter) : ErrorAwareCallback<CommentsListDetailBean>() {

    override fun onNext(result: CommentsListDetailBean) {
        presenter.viewOf()?.onCommentsDetailLoaded(result)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onSaveError(e)
    }
}
