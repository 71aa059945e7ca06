/*
 * Routes a circle list page requested by CircleListPresenter.loadJoinedCircles to the view's
 * load-more handler, and sends any error to the matching load-more error callback.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

class CircleListLoadMoreObserver(private val presenter: CircleListPresenter):ErrorAwareCallback<CircleListBean>(){
    override fun onNext(t: CircleListBean) {
        presenter.viewOf()?.showCircleListMore(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onCircleListMoreError(e)
    }
}
