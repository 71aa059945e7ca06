package com.miteria.common.service

import com.miteria.common.download.ProgressBodies
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.Okio
import java.io.File
import java.io.IOException

class DownloadCallback internal constructor(internal val service: DownloadService,
                                            private val totalLength: Long,
                                            private val startOffset: Long,
                                            private val tempFile: File) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        service.downloading = false
        service.handler.sendEmptyMessage(203)
    }

    override fun onResponse(call: Call, response: Response) {
        // don't forget to close the response.
        val progressListener = DownloadProgressListener(this)
        val source = ProgressBodies.wrap(response.body(), progressListener, totalLength, startOffset).source()
        val sink = Okio.buffer(Okio.appendingSink(tempFile))
        source.readAll(sink)
        sink.flush()
        source.close()
    }

}
