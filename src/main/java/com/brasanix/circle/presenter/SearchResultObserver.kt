/*
 * Delivers circle search results to the CircleSearchPresenter's view, or the error after base
 * handling, and does nothing when no view is attached.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleSearchListBean

class SearchResultObserver(private val presenter: CircleSearchPresenter) : ErrorAwareCallback<CircleSearchListBean>() {

    override fun onNext(t: CircleSearchListBean) {
        presenter.viewOf()?.onDataLoaded(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadError(e)
    }

}
