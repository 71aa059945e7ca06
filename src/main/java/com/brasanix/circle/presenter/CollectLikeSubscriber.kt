/*
 * Reports the result of a like in the collection list to the CollectListPresenter view, together
 * with the page it was created with. On failure the view only hides its loading state.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class CollectLikeSubscriber(private val presenter: CollectListPresenter, private val page: Int) : ErrorAwareCallback<IntegralBean>() {

    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.viewOf()?.onIntegralUpdated(page, t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.viewOf()?.hideLoading()
    }
}
