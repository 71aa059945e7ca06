/*
 * Delivers a community info result to the manager presenter's view. On failure, it hands the view
 * the Throwable itself once the base error handling has run.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommunityInfoBean

class CommunityInfoSubscriber(private val presenter: CircleManagerPresenter) : ErrorAwareCallback<CommunityInfoBean>() {
    override fun onNext(t: CommunityInfoBean) {
        presenter.viewOf()?.onCircleInfoLoaded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.showError(e)
    }

}
