/*
 * Delivers the community notice list to GroupPresenter's view via showNoticeList and sends
 * failures to onRequestError after the base class's own error handling runs.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.DynamicCommunityNoticeBean

class CommunityNoticeObserver(private val presenter: GroupPresenter) : ErrorAwareCallback<DynamicCommunityNoticeBean>() {
    override fun onNext(bean: DynamicCommunityNoticeBean) {
        presenter.viewOf()?.showNoticeList(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRequestError(e)
    }
}
