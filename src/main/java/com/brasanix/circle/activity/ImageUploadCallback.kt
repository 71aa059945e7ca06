/*
 * Tracks image uploads for CreateCircleActivity. On failure it re-enables the release button and
 * closes the loading dialog. Progress shows current over the size of uploadList's element, which
 * must be an ArrayList or the cast fails. Completion copies uploaded URLs into the activity's
 * fields by tag, then calls submitCircle.
 */
package com.brasanix.circle.activity

import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.other.UploadStatusListener
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.util.ToastUtil
import kotlin.jvm.internal.Ref

class ImageUploadCallback(
    private val activity: CreateCircleActivity,
    private val uploadList: Ref.ObjectRef<*>
) : UploadStatusListener {

    override fun onUploadFailed() {
        ToastUtil.showOnMainThread("上传图片失败")
        activity.findViewById<TextView>(R.id.releaseCircle)?.isClickable = true
        activity.loadingDialog?.dismiss()
    }

    override fun onProgress(current: Int) {
        activity.loadingText?.text = "正在上传 $current/" + (this.uploadList.element as ArrayList<*>).size
    }

    override fun onAllUploaded(results: ArrayList<ReleaseSubmitTopicBean>?) {
        if (results != null) {
            results.forEach {
                // A null tag skips that result, and tags other than "0" and "1" are ignored. Tag
                // "0" becomes the theme when it is the only result and coverPath already starts
                // with "http"; otherwise it fills the cover fields.
                when (it.tag ?: return@forEach) {
                    "0" -> {
                        if (results.size == 1 && activity.coverPath.startsWith("http")) {
                            activity.themePath = it.imageUrl
                        } else {
                            activity.coverPath = it.imageUrl
                            activity.coverUrl = it.height
                            activity.themeUrl = it.width
                        }
                    }
                    "1" -> {
                        activity.themePath = it.imageUrl
                    }
                }
            }
            activity.loadingText?.text = "正在提交"
            activity.submitCircle()
        } else {
            // A null result list is handled the same way as onUploadFailed.
            ToastUtil.showOnMainThread("上传图片失败")
            activity.findViewById<TextView>(R.id.releaseCircle)?.isClickable = true
            activity.loadingDialog?.dismiss()
        }
    }
}
