/*
 * Shows the application list when the response carries a result, and otherwise, including on
 * request errors, tells the view there is no data.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleApplyBean

class CircleApplySubscriber(private val presenter: CircleApplyPresenter) : ErrorAwareCallback<CircleApplyBean>() {

    override fun onNext(bean: CircleApplyBean) {
        if (bean?.result != null) {
            presenter.viewOf()?.onApplyListLoaded(bean.result)
        } else {
            presenter.viewOf()?.onNoData()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onNoData()
    }
}
