/*
 * Receives the result of a single image upload in the article editor. On success it copies the
 * uploaded size into the image view and clears its status; on failure it puts an error message on
 * the view. Nothing happens when no image view was given.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.ImageInputView
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.other.UploadSingleStatusListener

class ArticleEditUploadListener(
        private val activity: ArticleEditActivity,
        private val editor: ImageInputView?,
        private val content: String
) : UploadSingleStatusListener {
    override fun onUploadSuccess(it: ReleaseSubmitTopicBean) {
        if (activity != null && editor != null) {
            val real = editor
            real.width = it.width
            real.height = it.height
            // The uploaded URL is stored as description, and the content string given to the
            // constructor is stored as imageUrl.
            real.description = it.imageUrl
            real.imageUrl = content
            real.setStatus(false, false, "")
        }
    }

    override fun onUploadFailed() {
        editor?.setStatus(true, false, "上传失败")
    }

}
