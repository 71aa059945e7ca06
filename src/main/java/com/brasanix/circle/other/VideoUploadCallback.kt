/*
 * Handles the video half of UploadHelper.uploadVideoCover and is paired with a CoverUploadCallback
 * through the shared successCount and bean. A success stores the returned id as playUrl and
 * reports the count. A failure calls onUploadFailed and leaves the count below 2, so onAllUploaded
 * is not reached.
 */
package com.brasanix.circle.other

import com.fensato.www.callback.UploadCallback
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import kotlin.jvm.internal.Ref

class VideoUploadCallback(private val listener: UploadStatusListener?,
                          private val successCount: Ref.IntRef,
                          private val bean: Ref.ObjectRef<ReleaseSubmitTopicBean>) : UploadCallback {
    override fun onUploadResult(what: Int, objectId: String?) {
        if (what != 0) {
            listener?.onUploadFailed()
        } else {
            successCount.element++
            bean.element.playUrl = objectId
            listener?.onProgress(successCount.element)
            // Finished once both the cover and the video are uploaded
            if (successCount.element == 2) {
                // The list is replaced rather than appended to, so listeners receive exactly one
                // bean holding both the cover and the video.
                UploadHelper.selectedList.clear()
                UploadHelper.selectedList.add(bean.element)
                listener?.onAllUploaded(UploadHelper.selectedList)
            }
        }
    }

    override fun onProgress(currentSize: Long, totalSize: Long) {
    }
}
