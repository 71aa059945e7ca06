/*
 * Reports a like from the category note list back to its view at the stored list position. On
 * failure the view gets onEmpty, not the error itself.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class LikeNoteSubscriber(private val presenter: CategoryNoteListPresenter, private val position: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.getView()?.showIntegral(position, t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.getView()?.onEmpty()
    }

}
