/*
 * Applies a batch video upload's result to one video editor view. Progress is ignored and failure
 * shows the 上传失败 status. On completion the view takes its size, image URL and play URL from the
 * first list entry, and its status is cleared.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.VideoNoteView
import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import com.brasanix.question_answer.other.BatchUploadCallback

class VideoUploadCallback(
        private val activity: AnswerQuestionsActivity,
        private val editorItem: VideoNoteView?
) : BatchUploadCallback {
    override fun onProgress(percent: Int) { /* no-op */ }

    override fun onError() {
        editorItem?.setStatus(true, false, "上传失败")
    }

    override fun onComplete(list: ArrayList<ReleaseSubmitTopicBean?>) {
        if (activity == null) return
        editorItem?.let {
            // Only list[0] is read, so the list needs at least one non-null entry or these calls
            // throw.
            it.setWidth(list[0]!!.width)
            it.setHeight(list[0]!!.height)
            it.bindVideo(null, list[0]!!.imageUrl, list[0]!!.playUrl)
            it.setStatus(false, false, "")
        }
    }
}
