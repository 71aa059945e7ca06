/*
 * Turns a topic search result into a page for the view, using the presenter's hasMore and
 * refreshing values at the moment it arrives. Failures are reported through showLoadError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.TopicSearchBean

class TopicSearchSubscriber(private val presenter: TopicListPresenter , private val position: Int) : ErrorAwareCallback<TopicSearchBean>(){

    override fun onNext(t: TopicSearchBean) {
        // position holds the page number given by TopicListPresenter.loadPage.
        presenter.viewOf()?.showPage(position , t?.transform(presenter.hasMore , presenter.refreshing))
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.showLoadError(e)
    }


}
