/*
 * Receives the result of a single image upload under a shared lock. A failure is reported at once.
 * A success builds a bean with the URL and the given size and passes it on.
 */
package com.brasanix.question_answer.other

import com.fensato.www.callback.UploadCallback
import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import kotlin.jvm.internal.Ref

class SingleImageUploadListener(private val lock: String,
                                private val callback: SingleUploadCallback?,
                                private val heightRef: Ref.IntRef,
                                private val widthRef: Ref.IntRef) : UploadCallback {

    override fun onProgress(currentSize: Long, totalSize: Long) {
    }

    override fun onUploadResult(responseCode: Int, url: String?) {
        synchronized(lock) {
            if (responseCode != 0) {
                callback?.onError()
            } else {
                // Once the shared stop flag is set, successes are dropped, but failures above are
                // still reported.
                if (MediaUploader.stopped)
                    return
                val bean = ReleaseSubmitTopicBean()
                bean.imageUrl = url
                bean.height = heightRef.element.toString()
                bean.width = widthRef.element.toString()
                callback?.onSuccess(bean)
            }
        }
    }
}
