/*
 * Passes the read count result to the news radio view through showRadioPage; failures go only to
 * the base observer.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReadCountData

class NewsReadCountSubscriber internal constructor(private val presenter: NewsRadioPresenter?) : BaseObserver<ReadCountData>() {

    override fun onNext(readCountData: ReadCountData?) {
        // A null response is skipped silently, and the base onNext is not called.
        if (readCountData != null){
            presenter?.attachedView?.showRadioPage(readCountData.result)
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
    }

}
