/*
 * Tells the interest view that a like succeeded for the item at the given position, passing the
 * returned integral data.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class InterestLikeSubscriber(private val presenter : InterestNotesPresenter, private val position : Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(bean: IntegralBean) {
        super.onNext(bean)
        presenter.viewOf()?.onLikeSuccess(position, bean)

    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // When the error has no message, the elvis return exits early and the view is not told.
        presenter.viewOf()?.onError("${e?.message?: return}")
    }
}
