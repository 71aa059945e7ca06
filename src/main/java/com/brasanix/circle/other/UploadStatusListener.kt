/*
 * Receives batch progress counts, the final list of uploaded beans, or a failure.
 */
package com.brasanix.circle.other

import com.brasanix.circle.bean.ReleaseSubmitTopicBean

interface UploadStatusListener {
    fun onAllUploaded(list: ArrayList<ReleaseSubmitTopicBean>?)
    fun onProgress(finished: Int)
    fun onUploadFailed()
}
