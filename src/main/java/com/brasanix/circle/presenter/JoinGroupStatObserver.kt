/*
 * Only logs the outcome of a join-group statistics call: success on any JsonObject, and failure on
 * errors whose message is not one of the three listed texts. It holds no presenter and touches no
 * view.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.miteria.common.utils.FileLogger
import com.brasanix.circle.api.ErrorAwareCallback

class JoinGroupStatObserver internal constructor() : ErrorAwareCallback<JsonObject>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        // Errors raised for empty or null results are not logged as failures
        if (	 "Null is not a valid element" != e?.message &&
                "The mapper function returned a null value." != e?.message &&
                "No value present" != e?.message) {
            FileLogger.verbose("DaLongIM", "加群统计失败")
        }
    }

    override fun onNext(v: JsonObject) {
        FileLogger.verbose("DaLongIM", "加群统计成功")
    }
}
