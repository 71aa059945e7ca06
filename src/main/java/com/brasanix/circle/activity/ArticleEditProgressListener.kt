package com.brasanix.circle.activity

import com.melreza.editor.element.VideoNoteView
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.other.UploadStatusListener

/**
 * Fills a video element of the editor from the upload result. Progress is not shown.
 */
class ArticleEditProgressListener(
        private val activity: ArticleEditActivity,
        private val editor: VideoNoteView?
) : UploadStatusListener {
    override fun onProgress(progress: Int) {
    }

    override fun onAllUploaded(it: ArrayList<ReleaseSubmitTopicBean>?) {
        if (activity != null && editor != null) {
            val real = editor
            // Only the first uploaded item is used. A null list is reported as a failed upload;
            // an empty one throws at index 0.
            val first = (it ?: return onUploadFailed())[0]
            real.width = first.width
            real.height = first.height
            real.bindVideo(null, first.imageUrl, first.playUrl)
            real.setStatus(false, false,"")
        }
    }

    override fun onUploadFailed() {
        // On failure the element stays and shows the upload-failed text.
        editor?.setStatus(true, false,"上传失败")
    }
}
