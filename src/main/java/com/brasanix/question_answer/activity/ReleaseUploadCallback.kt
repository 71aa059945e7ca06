/*
 * Applies one image upload's result to its editor view. On failure the view shows an error status
 * with the text 上传失败. On success it gets the returned width, height and URL, and its status is
 * cleared.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.ImageInputView
import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import com.brasanix.question_answer.other.SingleUploadCallback

class ReleaseUploadCallback(
        private val activity: AnswerQuestionsActivity,
        private val editorItem: ImageInputView?,
        private val path: String
) : SingleUploadCallback {

    override fun onError() {
        editorItem?.setStatus(true, false, "上传失败")
    }

    override fun onSuccess(bean: ReleaseSubmitTopicBean) {
        if (activity == null) return
        editorItem?.let {
            it.setWidth(bean.width)
            it.setHeight(bean.height)
            it.setDescription(bean.imageUrl)
            // The uploaded URL goes to setDescription while setImageUrl keeps the local path.
            it.setImageUrl(path)
            it.setStatus(false, false, "")
        }
    }
}
