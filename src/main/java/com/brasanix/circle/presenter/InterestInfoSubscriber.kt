/*
 * Passes the interest data fetched by InterestPresenter.loadInterest to showInterestInfo. Any
 * failure goes to the view's onError after the base class's handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean
import com.brasanix.circle.presenter.InterestPresenter.Companion.viewOf

class InterestInfoSubscriber(private val presenter: InterestPresenter) :
    ErrorAwareCallback<QueryInterestInfoToCommunityBean>() {

    override fun onNext(bean: QueryInterestInfoToCommunityBean) {
        presenter.viewOf()?.showInterestInfo(bean)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }
}
