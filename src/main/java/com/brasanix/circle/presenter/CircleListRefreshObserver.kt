/*
 * Routes a circle list page requested by CircleListPresenter.loadManagedCircles to the view's
 * refresh handler and errors to the refresh error callback; neither is called when no view is
 * attached.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

class CircleListRefreshObserver(private val presenter: CircleListPresenter):ErrorAwareCallback<CircleListBean>(){
    override fun onNext(t: CircleListBean) {
        presenter.viewOf()?.showCircleListRefreshed(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onCircleListRefreshError(e)
    }
}
