/*
 * Passes topic search results to the search view, with failures sent to showSearchError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.TopicSearchListBean

class TopicSearchObserver(val owner: TopicSearchListPresenter) : ErrorAwareCallback<TopicSearchListBean>(){
    override fun onNext(bean: TopicSearchListBean) {
        owner.viewOf()?.showSearchResult(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs the base error handling, then hands the error to the view.
        owner.viewOf()?.showSearchError(e)
    }
}
