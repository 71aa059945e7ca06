/*
 * Collects the per-image results started by UploadHelper.uploadAll into UploadHelper.selectedList.
 * Each success appends a bean tagged with its image index and reports the list size as progress.
 * When the size equals total, the list is sorted by tag and delivered once.
 */
package com.brasanix.circle.other

import com.fensato.www.callback.UploadCallback
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import kotlin.jvm.internal.Ref

class MultiUploadCallback(private val path: String,
                          private val listener: UploadStatusListener?,
                          private val height: Ref.IntRef,
                          private val width: Ref.IntRef,
                          private val index: Int,
                          private val total: Int) : UploadCallback {
    override fun onProgress(currentSize: Long, totalSize: Long) {

    }

    override fun onUploadResult(what: Int, objectId: String?) {
        // Locks on the class rather than the instance, because every callback in a batch mutates
        // the same shared list and flag.
        synchronized<Unit>(MultiUploadCallback::class.java) {
            // Only the first failure is reported; once isAborted is set, all later results are
            // ignored.
            if (what != 0 && !UploadHelper.isAborted) {
                UploadHelper.isAborted = true
                listener?.onUploadFailed()
            } else if (!UploadHelper.isAborted) {
                val bean = ReleaseSubmitTopicBean()
                bean.imageUrl = objectId
                bean.height = height.element.toString()
                bean.width = width.element.toString()
                // The tag keeps the image index, so results arriving in the order 2, 0, 1 are
                // sorted back to 0, 1, 2.
                bean.tag = index.toString()
                UploadHelper.selectedList.add(bean)
                listener?.onProgress(UploadHelper.selectedList.size)
                if (total == UploadHelper.selectedList.size) {
                    UploadHelper.selectedList.sortWith(TagComparator)
                    listener?.onAllUploaded(UploadHelper.selectedList)
                }
            }
        }
    }
}
