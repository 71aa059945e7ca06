package com.brasanix.circle.presenter

import com.google.gson.r
import com.brasanix.circle.api.ErrorAwareCallback

class ReportSubscriber(
        private val presenter: ReportPresenter
) : ErrorAwareCallback<r>() {

    override fun onNext(json: r?) {
        presenter.viewOf()?.showReportResult(json)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // The throwable is dropped; the view only learns that the report failed.
        presenter.viewOf()?.showReportError()
    }
}
