/*
 * Hands news radio data loaded by NewsRadioPresenter to its view and reports failures that carry a
 * message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.NewsRadioData

class NewsRadioSubscriber internal constructor(private val presenter: NewsRadioPresenter?) : BaseObserver<NewsRadioData>() {

    override fun onNext(newsRadioData: NewsRadioData?) {
        super.onNext(newsRadioData)
        // A null payload throws at the !! instead of reaching showRadio.
        presenter?.attachedView?.showRadio(newsRadioData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter?.attachedView?.onError(it) }
    }

}
