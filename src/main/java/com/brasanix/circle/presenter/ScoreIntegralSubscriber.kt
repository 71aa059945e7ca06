/*
 * Keeps the request's page and page size so that the view's follow-result and failure callbacks
 * both receive them along with the response or error.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class ScoreIntegralSubscriber(private val presenter : UserPostPresenter, private val page : Int, private val pageSize : Int) : ErrorAwareCallback<IntegralBean>() {

    override fun onNext(bean: IntegralBean) {
        presenter.view?.onFollowResult(bean, page, pageSize)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.onOperationFailed(e, page, pageSize)
    }
}
