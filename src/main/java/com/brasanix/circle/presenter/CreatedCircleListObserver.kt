/*
 * Passes the created circle list to the list view and reports failures through its own error
 * callback.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

class CreatedCircleListObserver(val owner: CircleListPresenter) : ErrorAwareCallback<CircleListBean>(){
    override fun onNext(bean: CircleListBean) {
        owner.viewOf()?.showCircleList(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs the base error handling, then hands the same error to the view.
        owner.viewOf()?.onCircleListError(e)
    }
}
