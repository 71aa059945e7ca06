/*
 * Delivers the generic JSON response to the attached view's onJsonData. On failure it logs under
 * tag "Dev" and passes the error message to onError.
 */
package com.zallalin.smthealth.presenter

import com.alibaba.fastjson.JSONObject
import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger

class JsonSubscriber(private val presenter: CollagePresenter) : BaseObserver<JSONObject>() {

    override fun onNext(json: JSONObject?) {
        presenter.attachedView()?.onJsonData(json!!)
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable!!)
        FileLogger.verbose("Dev", "失败")
        throwable.message?.let { presenter.attachedView()?.onError(it) }
    }

}
