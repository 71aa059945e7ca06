/*
 * Handles the response to DownloadService's size-probing request. A successful response with a
 * nonzero length starts the ranged download. A failure, an error status or a zero length clears
 * the downloading flag and sends 203 to the service handler.
 */
package com.miteria.common.service

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ContentLengthCallback internal constructor(private val service: DownloadService) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        service.downloading = false
        service.handler.sendEmptyMessage(203)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val contentLength = response.body()!!.contentLength()
            response.body()?.close()
            // An unknown length is reported as -1, which is not zero, so the ranged download still
            // starts.
            if (contentLength == 0L) {
                service.downloading = false
                service.handler.sendEmptyMessage(203)
            } else {
                service.startRangeDownload(contentLength)
            }
        } else {
            response.close()
            service.downloading = false
            service.handler.sendEmptyMessage(203)
        }
    }
}
