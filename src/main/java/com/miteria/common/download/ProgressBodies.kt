/*
 * Wraps an OkHttp response body so that reading its source reports progress: one buffered source
 * over a counting source calls onStart before the first read, onProgress after each read that
 * returns bytes, and onComplete once at end of stream. Counts add the resumed offset, so the
 * listener sees whole-file progress.
 */
package com.miteria.common.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio

/** Response bodies that report to a DownloadListener how much of a file has been read. */
object ProgressBodies {

    /**
     * Wraps body so that reading it reports progress of the whole file, totalLength bytes long, of
     * which startOffset bytes were downloaded before (a resumed download).
     */
    @JvmStatic
    fun wrap(body: ResponseBody?, listener: DownloadListener, totalLength: Long, startOffset: Long): ResponseBody {
        // A null body throws IllegalStateException before any wrapper is built.
        val original = body ?: throw IllegalStateException("the download response has no body")
        return object : ResponseBody() {
            // Lazy, so every source() call returns the same counting source and its counters carry
            // on across calls.
            private val source: BufferedSource by lazy { Okio.buffer(CountingSource(original.source())) }

            override fun contentType(): MediaType? = original.contentType()

            override fun contentLength(): Long = original.contentLength()

            override fun source(): BufferedSource = source

            inner class CountingSource(delegate: okio.Source) : ForwardingSource(delegate) {
                private var started = false
                private var done = false
                private var read = 0L
                private val startTime = System.currentTimeMillis()

                override fun read(sink: Buffer, byteCount: Long): Long {
                    if (!started) {
                        started = true
                        listener.onStart(totalLength)
                    }
                    val count = super.read(sink, byteCount)
                    if (count == -1L) {
                        if (!done) {
                            done = true
                            listener.onComplete()
                        }
                        return count
                    }
                    read += count
                    val numBytes = startOffset + read
                    // A totalLength of zero or less reports 0 instead of dividing by zero;
                    // startOffset 500, read 250 and totalLength 1000 give 0.75.
                    val percent = if (totalLength > 0) numBytes.toFloat() / totalLength else 0f
                    // Elapsed time is floored at 1 ms so speed stays finite; 2000 bytes after 500
                    // ms gives 4000 bytes per second.
                    val seconds = Math.max(System.currentTimeMillis() - startTime, 1L) / 1000f
                    listener.onProgress(numBytes, totalLength, percent, read / seconds)
                    return count
                }
            }
        }
    }
}
