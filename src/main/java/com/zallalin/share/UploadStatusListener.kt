package com.zallalin.share

/**
 * Share lifecycle callbacks; ShareResultListener passes failure code 2 on cancel and 1 on error.
 */
interface UploadStatusListener {
    /**
     * 开始
     */
    abstract fun onStart()

    /**
     * 成功
     */
    abstract fun onSuccess()

    /**
     * 失败
     */
    abstract fun onFailure(code: Int)
}
