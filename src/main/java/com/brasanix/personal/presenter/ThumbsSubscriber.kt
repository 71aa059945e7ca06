/*
 * Shows thumbs data from ThumbsPresenter on its view and forwards failure messages to the view's
 * onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ThumbsData

class ThumbsSubscriber internal constructor(private val presenter: ThumbsPresenter?) : BaseObserver<ThumbsData>() {
    override fun onNext(thumbs: ThumbsData?) {
        super.onNext(thumbs)
        // The !! requires a payload; a null one throws before showThumbs.
        presenter?.getView()?.showThumbs(thumbs!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Failures without a message are not shown on the view.
        e?.message?.let { presenter?.getView()?.onError(it) }
    }
}
