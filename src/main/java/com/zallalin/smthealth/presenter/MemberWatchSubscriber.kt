/*
 * Only logs that the member-watch request finished. The returned JSON is not read, and errors go
 * to ErrorAwareCallback.
 */
package com.zallalin.smthealth.presenter

import com.google.gson.JsonElement
import com.miteria.common.utils.FileLogger
import com.brasanix.circle.api.ErrorAwareCallback

/**
 * 描述：新成员结束观看
 */
class MemberWatchSubscriber : ErrorAwareCallback<JsonElement>() {

    override fun onNext(json: JsonElement?) {
        FileLogger.verbose("DevCricle", "新成员观看结束")
    }

}
