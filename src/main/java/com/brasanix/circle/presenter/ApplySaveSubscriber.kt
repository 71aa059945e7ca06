/*
 * Forwards the result of saving one application's status to the presenter's view, along with that
 * application's list position and bean.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleApplyBean
import com.brasanix.circle.bean.CircleApplySaveBean

class ApplySaveSubscriber(private val presenter: CircleApplyPresenter, val position: Int, val apply: CircleApplyBean.ResultBean) : ErrorAwareCallback<CircleApplySaveBean>() {

    override fun onNext(bean: CircleApplySaveBean) {
        presenter.viewOf()?.onApplyStatusSaved(position, apply, bean)
    }

    /**
     * Runs ErrorAwareCallback's own error handling first, then tells the view the request failed.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadFailed()
    }

}
