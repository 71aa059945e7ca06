/*
 * Receives the result of one image in a batch upload. Each image has its own listener, and all of
 * them hold the same lock and write to the shared MediaUploader state. The first failure sets the
 * stop flag and reports one error, and every result after that is dropped. Each success adds a
 * bean tagged with its image index, and the success that brings the count to totalCount sorts the
 * beans and reports completion.
 */
package com.brasanix.question_answer.other

import com.fensato.www.callback.UploadCallback
import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import kotlin.jvm.internal.Ref

class BatchImageUploadListener(private val lock: String,
                               private val callback: BatchUploadCallback?,
                               private val heightRef: Ref.IntRef,
                               private val widthRef: Ref.IntRef,
                               private val index: Int,
                               private val totalCount: Int) : UploadCallback {

    override fun onProgress(currentSize: Long, totalSize: Long) {
    }

    override fun onUploadResult(responseCode: Int, url: String?) {
        synchronized(lock) {
            if (responseCode != 0) {
                // Later failures in the same batch skip the error callback, so the caller hears
                // onError only once.
                if (!MediaUploader.stopped) {
                    MediaUploader.stopped = true
                    callback?.onError()
                }
                return
            }
            if (MediaUploader.stopped)
                return
            val bean = ReleaseSubmitTopicBean()
            bean.imageUrl = url
            bean.height = heightRef.element.toString()
            bean.width = widthRef.element.toString()
            bean.tag = index.toString()
            MediaUploader.beans.add(bean)
            callback?.onProgress((MediaUploader.beans.size))
            // once all images are in, restore their original order by index
            if (totalCount == MediaUploader.beans.size) {
                MediaUploader.beans.sortWith(ReleaseTagComparator)
                callback?.onComplete(MediaUploader.beans)
            }
        }
    }
}
