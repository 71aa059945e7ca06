/*
 * Passes community info from GroupPresenter's request to its view, or the error to onLoadFailed;
 * if the presenter has no view, both results are dropped.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommunityInfoBean

class CommunityInfoObserver(private val presenter: GroupPresenter) : ErrorAwareCallback<CommunityInfoBean>() {
    override fun onNext(bean: CommunityInfoBean) {
        presenter.viewOf()?.showCommunityInfo(bean)
        bean?.result?.communityGroupImId
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadFailed(e)
    }
}
