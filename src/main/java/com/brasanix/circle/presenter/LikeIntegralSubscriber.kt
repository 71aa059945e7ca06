/*
 * Reports a like made through NoteActionPresenter: the base onNext runs first, then the view gets
 * the page and result. On failure the view only hides its loading state.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class LikeIntegralSubscriber(private val presenter: NoteActionPresenter, private val page: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.getView()?.onIntegralUpdate(page,t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.getView()?.hideLoading()
    }

}
