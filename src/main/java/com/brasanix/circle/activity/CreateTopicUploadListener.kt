/*
 * Follows the image uploads of the create or edit topic screen. Progress is shown as a count out
 * of the pending list's size. When all uploads finish, each uploaded URL is copied into the
 * activity's theme or cover fields according to its tag. The intent extra "type" then chooses
 * between create and update submission. A null list or a failure shows a toast and closes the
 * loading dialog.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.other.UploadStatusListener
import com.brasanix.tools.util.ToastUtil
import kotlin.jvm.internal.Ref

class CreateTopicUploadListener(
        private val activity: CreateAndUpdateTopicActivity,
        private val listRef: Ref.ObjectRef<*>
) : UploadStatusListener {
    override fun onProgress(progress: Int) {
        // The list is read from listRef at each call, so its element must already be an ArrayList;
        // with 3 images and progress 2 the text ends in 2/3.
        activity.loadingText?.text = "正在上传 $progress/${(listRef.element as ArrayList<*>).size}"
    }

    override fun onAllUploaded(list: ArrayList<ReleaseSubmitTopicBean>?) {
        if (list != null) {
            list.forEach { item ->
                when (item.tag) {
                    "1" -> {
                        activity.themePath = item.imageUrl
                    }
                    "0" -> {
                        // If the cover is the only item uploaded and the existing coverPath
                        // already starts with http, its URL goes to themePath and the cover fields
                        // are left as they are.
                        if (list.size == 1) {
                            if (activity.coverPath.startsWith("http")) {
                                activity.themePath = item.imageUrl
                                // This moves on to the next item, not out of onAllUploaded, so
                                // submission still follows.
                                return@forEach
                            }
                            activity.coverPath = item.imageUrl
                            activity.coverHeight = item.height
                            activity.coverWidth = item.width
                        } else {
                            activity.coverPath = item.imageUrl
                            activity.coverHeight = item.height
                            activity.coverWidth = item.width
                        }
                    }
                }
            }
            activity.loadingText?.text = "正在提交"
            // Only the exact value "create" submits a new topic; any other value submits an
            // update.
            if (activity.intent.getStringExtra("type")
                            .equals("create")) {
                activity.submitCreate()
            } else {
                activity.submitUpdate()
            }
        } else {
            ToastUtil.showOnMainThread("上传图片失败")
            activity.loadingDialog?.dismiss()
        }
    }

    override fun onUploadFailed() {
        ToastUtil.showOnMainThread("上传图片失败")
        activity.loadingDialog?.dismiss()
    }

}
