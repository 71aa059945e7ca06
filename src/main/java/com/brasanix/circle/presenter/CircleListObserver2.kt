package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

/**
 * Passes the circle list, null included, to the view; failures reach showError after the base
 * handling.
 */
class CircleListObserver2(val owner: CircleListPresenter) : ErrorAwareCallback<CircleListBean>(){
    override fun onNext(bean: CircleListBean?) {
        owner.mView?.showCircles(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        owner.mView?.showError(e)
    }
}
