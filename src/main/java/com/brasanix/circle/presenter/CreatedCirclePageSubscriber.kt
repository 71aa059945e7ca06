/*
 * Carries the result of MyCirclePresenter.loadList, a page of circles, to onCreatedCirclesLoaded,
 * and any failure to onCreatedCircleError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.presenter.MyCirclePresenter.Companion.viewOf

class CreatedCirclePageSubscriber(private val presenter: MyCirclePresenter) : ErrorAwareCallback<PageListBaseBean<CircleListBean.ResultBean>>() {
    override fun onNext(bean: PageListBaseBean<CircleListBean.ResultBean>) {
        // This is the same page type as CircleListPageSubscriber, but it is routed to the
        // created-circles callback.
        presenter.viewOf()?.onCreatedCirclesLoaded(bean)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        // The base handler runs first and the view is told afterwards; with no view attached, only
        // the base handler runs.
        super.onError(e)
        presenter.viewOf()?.onCreatedCircleError(e)
    }
}
