/*
 * Tracks the picture uploads for a new comment, then submits the comment. Progress updates the
 * loading text against the size of list. A failure shows a toast, makes send clickable again and
 * dismisses the loading dialog. Completion stores the uploaded topics on the activity and calls
 * submitComment through the presenter.
 */
package com.brasanix.circle.activity

import android.annotation.SuppressLint
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.other.UploadStatusListener
import com.brasanix.tools.prefs.ToolSpUtils
import com.brasanix.tools.util.ToastUtil

class CommentUploadCallback internal constructor(private val activity: CommentsListActivity, private val list: ArrayList<*>) : UploadStatusListener {

    override fun onUploadFailed() {
        ToastUtil.showOnMainThread("上传图片失败")
        activity.findViewById<TextView>(R.id.send)?.isClickable = true
        activity.loadingDialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onProgress(progress: Int) {
        // For example, progress 2 with three items in list shows "正在上传 2/3".
        activity.loadingText?.text = "正在上传 $progress/${list.size}"
    }

    override fun onAllUploaded(topicList: ArrayList<ReleaseSubmitTopicBean>?) {
        // A null topicList is reported as a failed upload.
        topicList ?: return onUploadFailed()
        val result = activity.detailBean?.result
        // The topics are stored on the activity before submitting, so it holds the uploaded items.
        activity.topicList = topicList
        // Requires detailBean.result with appUserid and id; otherwise the !! throws before
        // submitting.
        activity.presenterOf()?.submitComment(result?.appUserid!!, result?.id!!.toString(), result?.appUserid!!, ToolSpUtils.getString("userID"), activity.commentContent, "0", "", "0", topicList)
        activity.loadingText?.text = "正在提交"
    }

}
