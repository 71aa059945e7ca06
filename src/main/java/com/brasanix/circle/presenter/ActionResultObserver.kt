package com.brasanix.circle.presenter

import com.google.gson.r
import com.brasanix.circle.api.ErrorAwareCallback

/**
 * position is handed back unchanged with each result; failures call showActionError without the
 * cause.
 */
class ActionResultObserver (val owner: TopicPresenter3, val position: Int) : ErrorAwareCallback<r>(){
    override fun onNext(json: r?) {
        owner.mView?.showActionResult(json, position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        owner.mView?.showActionError()
    }
}
