/*
 * Reports the integral earned by liking a note in PersonalNotesPresenter back to the view at the
 * liked row's position. A failure only hides the loading indicator.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.presenter.PersonalNotesPresenter.Companion.viewOf

class PostLikeSubscriber(private val presenter: PersonalNotesPresenter, private val position: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(bean: IntegralBean){
        // The base onNext receives the bean before the view does.
        super.onNext(bean)
        presenter.viewOf()?.showIntegral(position, bean)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.hideLoading()
    }
}
