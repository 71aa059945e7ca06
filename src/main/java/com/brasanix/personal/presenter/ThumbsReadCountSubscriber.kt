/*
 * Sends the read count result to the thumbs view's showThumbsPage and skips null responses;
 * failures go only to the base observer.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReadCountData

class ThumbsReadCountSubscriber internal constructor(private val presenter: ThumbsPresenter?) : BaseObserver<ReadCountData>() {

    override fun onNext(readCountData: ReadCountData?) {
        if (readCountData != null){
            // The view is read through ThumbsPresenter.getView.
            presenter?.getView()?.showThumbsPage(readCountData.result)
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
    }

}
