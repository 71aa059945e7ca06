/*
 * Delivers the hot circle list to the LabelCirclePresenter's view, or the failure after the base
 * callback has handled it.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

class HotCircleListObserver(private val presenter: LabelCirclePresenter) : ErrorAwareCallback<CircleListBean>() {

    override fun onNext(t: CircleListBean) {
        presenter.viewOf()?.onHotLoaded(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onHotFailed(e)
    }
}
