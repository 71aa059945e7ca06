/*
 * Receives the video upload result, sets its play URL on the shared bean and counts it on a
 * counter shared with another upload. When the counter reaches 2, the shared list is cleared to
 * hold only that bean and completion is reported. Every failure goes straight to onError.
 */
package com.brasanix.question_answer.other

import com.fensato.www.callback.UploadCallback
import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import kotlin.jvm.internal.Ref

class VideoUploadListener(private val callback: BatchUploadCallback?,
                          private val uploadCount: Ref.IntRef,
                          private val bean: Ref.ObjectRef<ReleaseSubmitTopicBean>) : UploadCallback {

    override fun onProgress(currentSize: Long, totalSize: Long) {
    }

    override fun onUploadResult(responseCode: Int, url: String?) {
        if (responseCode != 0) {
            callback?.onError()
        } else {
            uploadCount.element++
            bean.element.playUrl = url
            callback?.onProgress(uploadCount.element)
            if (uploadCount.element == 2) {
                MediaUploader.beans.clear()
                MediaUploader.beans.add(bean.element)
                callback?.onComplete(MediaUploader.beans)
            }
        }
    }
}
