/*
 * Receives the outcome of a single image upload: either the finished bean or a failure.
 */
package com.brasanix.circle.other

import com.brasanix.circle.bean.ReleaseSubmitTopicBean

interface UploadSingleStatusListener {
    fun onUploadSuccess(bean: ReleaseSubmitTopicBean)
    fun onUploadFailed()
}
