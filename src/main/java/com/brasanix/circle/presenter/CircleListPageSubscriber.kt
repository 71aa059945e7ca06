/*
 * Hands one page of joined circles, loaded by MyCirclePresenter.loadCircleList, to the view, and
 * any error to onJoinedCircleError. Both steps are skipped when no view is attached.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.presenter.MyCirclePresenter.Companion.viewOf

/**
 * Shares the page type with CreatedCirclePageSubscriber but calls the circle-list callbacks.
 */
class CircleListPageSubscriber(private val presenter: MyCirclePresenter) :
    ErrorAwareCallback<PageListBaseBean<CircleListBean.ResultBean>>() {
    override fun onNext(bean: PageListBaseBean<CircleListBean.ResultBean>) {
        // Unlike the like subscribers, this does not call super.onNext, so only the view receives
        // the page.
        presenter.viewOf()?.onJoinedCirclesLoaded(bean)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onJoinedCircleError(e)
    }
}
