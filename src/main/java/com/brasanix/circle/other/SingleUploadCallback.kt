/*
 * Turns the result of one UploadHelper.uploadImage call into a ReleaseSubmitTopicBean and passes
 * it to onUploadSuccess. The bean holds the returned id and the rotation-corrected size. Any
 * nonzero result code goes to onUploadFailed instead.
 */
package com.brasanix.circle.other

import com.fensato.www.callback.UploadCallback
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import kotlin.jvm.internal.Ref

class SingleUploadCallback(private val path: String, private val listener: UploadSingleStatusListener?, private val height: Ref.IntRef,
                           private val width: Ref.IntRef) : UploadCallback {

    override fun onProgress(currentSize: Long, totalSize: Long) {

    }

    override fun onUploadResult(what: Int, objectId: String?) {
        synchronized<Unit>(path) {
            if (what != 0) {
                listener?.onUploadFailed()
            } else if (!UploadHelper.isAborted) {
                val bean = ReleaseSubmitTopicBean()
                bean.imageUrl = objectId
                bean.height = height.element.toString()
                bean.width = width.element.toString()
                listener?.onUploadSuccess(bean)
            }
        }
    }
}
