package com.android.live.linstener

import com.fensato.www.callback.UploadCallback

/**
 * Upload result as success or error, for the uploadAsync callers that only need the outcome:
 * code 0 is success with the uploaded file's address, any other code is an error.
 */
interface CustomUpLoadStatusLisenter : UploadCallback {
    fun onSuccess(uploadResultText: String?)

    fun onError(desc: String?)

    override fun onProgress(currentSize: Long, totalSize: Long) {}

    override fun onUploadResult(code: Int, url: String?) {
        if (code == 0) onSuccess(url) else onError(url)
    }
}
