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
        if (!response.isSuccessful) {
            response.close()
            onFailure(call, IOException("Unexpected response code " + response.code()))
            return
        }
        // A server that ignores the range sends the whole file, which then replaces the partial one.
        val offset = if (response.code() == 206) startOffset else 0L
        val progressListener = DownloadProgressListener(this)
        val source = ProgressBodies.wrap(response.body(), progressListener, totalLength, offset).source()
        val sink = Okio.buffer(if (offset > 0) Okio.appendingSink(tempFile) else Okio.sink(tempFile))
        try {
            source.readAll(sink)
            sink.flush()
        } catch (e: IOException) {
            // a pause cancels the call and has already ended the download
            if (!call.isCanceled) {
                onFailure(call, e)
            }
        } finally {
            sink.close()
            source.close()
        }
    }

}
