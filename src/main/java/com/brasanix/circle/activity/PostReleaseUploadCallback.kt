/*
 * Receives video upload status for the post release screen. A failure, whether reported directly
 * or as a null list, shows a toast, re-enables the release button and dismisses the submit dialog.
 * A non-null list switches the loading text to the submitting state and hands the uploaded items
 * to submitVideoPost. Progress updates are ignored.
 */
package com.brasanix.circle.activity

import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.other.UploadStatusListener
import com.brasanix.tools.util.ToastUtil

internal class PostReleaseUploadCallback(private val activity: PostReleaseActivity):UploadStatusListener{
    override fun onProgress(progress: Int) {
    }

    override fun onUploadFailed() {
        ToastUtil.showOnMainThread("上传视频失败")
        val release = activity.findViewById<TextView>(R.id.release)
        release?.isClickable=true
        activity.submitDialog?.dismiss()
    }

    override fun onAllUploaded(list: ArrayList<ReleaseSubmitTopicBean>?) {
        if(list==null){
            ToastUtil.showOnMainThread("上传视频失败")
            val release = activity.findViewById<TextView>(R.id.release)
            release?.isClickable=true
            activity.submitDialog?.dismiss()
        }else{
            activity.loadingText?.text="正在提交"
            activity.submitVideoPost(list)
        }
    }

}
