/*
 * Shows the home popup only when the response carries a result with a non-null dictValue; any
 * other response is dropped. Completion and errors are left to ErrorAwareCallback.
 */
package com.zallalin.smthealth.presenter

import com.fensato.www.bean.HomePopWindowClickBean
import com.brasanix.circle.api.ErrorAwareCallback

class HomePopSubscriber(private val presenter: MainPresenter) : ErrorAwareCallback<HomePopWindowClickBean>() {

    override fun onNext(content: HomePopWindowClickBean?) {
        if (content?.result != null && content.result?.dictValue != null) {
            presenter.attachedView()?.onPopClick(content)
        }
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
    }

}
