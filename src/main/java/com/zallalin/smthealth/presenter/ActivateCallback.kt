/*
 * Turns the OkHttp response of the order activation request into a StatusCallback result.
 * onSuccess is called only when the HTTP call succeeds and the parsed ActivateOrderBean has status
 * 1. Every other case calls error(), including network failure.
 */
package com.zallalin.smthealth.presenter

import com.alibaba.fastjson.JSON
import com.fensato.www.bean.ActivateOrderBean
import com.fensato.www.callback.StatusCallback
import com.miteria.common.utils.FileLogger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ActivateCallback(private val callback: StatusCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.error()
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            try {
                // peekBody copies at most 1024 * 1024 = 1,048,576 bytes and does not consume the
                // response.
                val body = response.peekBody((1024 * 1024).toLong())
                val content = body.string()
                FileLogger.verbose("DevIm", content)
                val result =
                    JSON.parseObject<ActivateOrderBean>(content, ActivateOrderBean::class.java)
                if (result != null && result.status == 1) {
                    callback.onSuccess()
                } else {
                    callback.error()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                callback.error()
            }

        } else {
            callback.error()
        }
        // Runs after both branches and releases the response whatever the outcome.
        response.close()
    }
}
