/*
 * Handles the cover-image half of UploadHelper.uploadVideoCover and shares successCount and bean
 * with a VideoUploadCallback. Each success adds one to the counter, fills the image fields of the
 * bean and reports the count as progress. Whichever of the two callbacks brings the count to 2
 * replaces UploadHelper.selectedList with that single bean and delivers it.
 */
package com.brasanix.circle.other

import com.fensato.www.callback.UploadCallback
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import kotlin.jvm.internal.Ref

class CoverUploadCallback(private val listener: UploadStatusListener?,
                          private val successCount: Ref.IntRef,
                          private val bean: Ref.ObjectRef<ReleaseSubmitTopicBean>,
                          private val width: Ref.IntRef,
                          private val height: Ref.IntRef) : UploadCallback {
    override fun onProgress(currentSize: Long, totalSize: Long) {

    }

    override fun onUploadResult(what: Int, objectId: String?) {
        if (what != 0) {
            listener?.onUploadFailed()
        } else {
            successCount.element++
            bean.element.imageUrl = objectId
            // Width and height come from the extracted video frame, swapped when the rotation is
            // 90 or 270.
            bean.element.width = width.element.toString()
            bean.element.height = height.element.toString()
            listener?.onProgress(successCount.element)
            // Finished once both the cover and the video are uploaded
            if (successCount.element == 2) {
                UploadHelper.selectedList.clear()
                UploadHelper.selectedList.add(bean.element)
                listener?.onAllUploaded(UploadHelper.selectedList)
            }
        }
    }
}
