/*
 * Receives the IntegralBean from InteractionPresenter.likeTopic and shows it with onDetailReward.
 * On error, after base handling, the view receives onSaveDone.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class LikeSubscriber(private val presenter: InteractionPresenter) : ErrorAwareCallback<IntegralBean>() {

    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.viewOf()?.onDetailReward(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onSaveDone()
    }

}
