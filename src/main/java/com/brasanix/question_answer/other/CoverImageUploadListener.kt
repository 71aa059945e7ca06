/*
 * Receives the cover image upload result and stores its URL and size in a bean that another upload
 * also fills, through a shared counter. Each success raises the counter and reports it. The
 * success that brings the counter to 2 replaces the shared bean list with that single bean and
 * reports completion. Every failure calls onError and leaves the stop flag unchanged.
 */
package com.brasanix.question_answer.other

import com.fensato.www.callback.UploadCallback
import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import kotlin.jvm.internal.Ref

class CoverImageUploadListener(private val callback: BatchUploadCallback?,
                               private val uploadCount: Ref.IntRef,
                               private val bean: Ref.ObjectRef<ReleaseSubmitTopicBean>,
                               private val widthRef: Ref.IntRef,
                               private val heightRef: Ref.IntRef) : UploadCallback {

    override fun onProgress(currentSize: Long, totalSize: Long) {
    }

    override fun onUploadResult(responseCode: Int, url: String?) {
        if (responseCode != 0) {
            callback?.onError()
        } else {
            uploadCount.element++
            bean.element.imageUrl = url
            bean.element.width = widthRef.element.toString()
            bean.element.height = heightRef.element.toString()
            callback?.onProgress(uploadCount.element)
            if (uploadCount.element == 2) {
                MediaUploader.beans.clear()
                MediaUploader.beans.add(bean.element)
                callback?.onComplete(MediaUploader.beans)
            }
        }
    }
}
