package com.miteria.common.download

/**
 * Hears a download's progress as ProgressBodies reads it: onStart once before the first bytes,
 * onProgress after each read, onComplete when the body ends.
 */
abstract class DownloadListener {
    open fun onStart(totalLength: Long) {
    }

    /**
     * @param numBytes   bytes of the whole file read so far, including what an earlier run left
     * @param totalBytes the whole file's length
     * @param percent    numBytes / totalBytes, from 0 to 1
     * @param speed      bytes per second in this run
     */
    abstract fun onProgress(numBytes: Long, totalBytes: Long, percent: Float, speed: Float)

    open fun onComplete() {
    }
}
