/*
 * Forwards the JsonObject response to ReportPresenter's view as a success; a failure runs the base
 * handler and calls onReportFailed without the exception.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class ReportSubscriber(
        private val presenter: ReportPresenter
) : ErrorAwareCallback<JsonObject>() {

    override fun onNext(json: JsonObject) {
        presenter.viewOf()?.onReportSuccess(json)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onReportFailed()
    }
}
