/*
 * Reports the integral reward from one like action back to the ClassificationPresenter's view,
 * together with the list position the like was made for.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.presenter.ClassificationPresenter.Companion.viewOf

/**
 * position is the item index, passed back unchanged to onIntegralReward.
 */
class ClassificationLikeSubscriber(private val presenter: ClassificationPresenter, private val position: Int) :
    ErrorAwareCallback<IntegralBean>() {
    override fun onNext(bean: IntegralBean) {
        super.onNext(bean)
        presenter.viewOf()?.onIntegralReward(position, bean)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        // A failure only calls onLoadStart on the view; the error itself is not passed on.
        presenter.viewOf()?.onLoadStart()
    }
}
