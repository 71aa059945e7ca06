/*
 * Reports batch image upload events for PostQuestionsActivity. Errors re-enable release and close
 * the loading dialog, progress updates the loading text, and completion stores the results, copies
 * tags onto them and submits the question.
 */
package com.brasanix.question_answer.activity

import android.widget.TextView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import com.brasanix.question_answer.other.BatchUploadCallback
import com.brasanix.tools.util.ToastUtil
import kotlin.jvm.internal.Ref

class UploadCallback constructor(private val activity: PostQuestionsActivity, private val dialogRef: Ref.ObjectRef<*>) : BatchUploadCallback {
    override fun onError() {
        ToastUtil.showOnMainThread("上传图片失败")
        activity.findViewById<TextView>(R.id.release)?.isClickable = true
        activity.loadingDialog?.dismiss()
    }

    override fun onProgress(progress: Int) {
        // The Ref is expected to hold the list being uploaded; for example, progress 2 of 5 images
        // shows "2/5".
        activity.loadingTextView?.text = "正在上传 $progress/${(dialogRef.element as ArrayList<*>).size}"
    }

    override fun onComplete(list: ArrayList<ReleaseSubmitTopicBean?>) {
        activity.uploadResult = list

        // Result index maps to selectList index + 1, so result 0 takes its tagList from selectList
        // entry 1.
        for (index in 0 until activity.uploadResult!!.size) {
            (activity.uploadResult?.get(index) as ReleaseSubmitTopicBean).tagList = activity.selectList?.get(index + 1)?.tagList
        }
        activity.loadingTextView?.text = "正在提交"
        // Submission only runs after the tags have been copied onto every upload result.
        activity.submitQuestion()
    }
}
