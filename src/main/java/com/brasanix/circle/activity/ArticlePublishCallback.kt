package com.brasanix.circle.activity

import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.other.UploadSingleStatusListener
import com.brasanix.tools.util.ToastUtil

class ArticlePublishCallback(private val activity: ArticlePreviewActivity) : UploadSingleStatusListener {

    override fun onUploadFailed() {
        ToastUtil.showOnMainThread("发布失败")
        // Re-enabling the release button lets the user try publishing again after a failure.
        activity.findViewById<TextView>(R.id.release)?.isClickable = true

        activity.uploadDialog?.dismiss()
    }

    override fun onUploadSuccess(releaseSubmitTopicBean: ReleaseSubmitTopicBean) {
        activity.coverProgressText?.text = "正在提交"

        val imageUrl = releaseSubmitTopicBean.imageUrl
        // articleData must be set by the time the upload succeeds, or !! throws.
        val content = activity.articleData!!.content
        val title = activity.articleData!!.title
        // Without circle info an empty circle id is passed to submitPost.
        val circleId = if (activity.circleInfo != null) activity.circleInfo!!.id.toString() else ""
        activity.submitPost(imageUrl, content, title, circleId)
    }
}
