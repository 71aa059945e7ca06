/*
 * Shows a loaded page of circles on the DynamicListPresenter's view; on failure, after base
 * handling, it only stops the view's refreshing.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

class PagedListObserver(private val presenter: DynamicListPresenter) : ErrorAwareCallback<CircleListBean>() {
    override fun onNext(t: CircleListBean) {
        presenter.viewOf()?.showCircleList(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.stopRefreshing()
    }
}
