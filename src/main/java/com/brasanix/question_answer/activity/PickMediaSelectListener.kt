/*
 * Puts the media picker's result into the answer editor. Each picked picture gets a newly inserted
 * image view; a video uses only the first path. The new views and their paths go to the activity
 * for processing, and the pick icon is refreshed afterwards.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.ImageInputView
import com.brasanix.album.utils.SelectPicUtils

internal class PickMediaSelectListener(private val activity: AnswerQuestionsActivity) : SelectPicUtils.OnSelectListener {
    override fun onSelect(imagePaths: ArrayList<String>?, oper: Int, type: String?) {
        // Any other type is ignored, and the icon is not refreshed.
        when (type) {
            "picture" -> {
                imagePaths?.let { paths ->
                    val imageViewList = arrayListOf<ImageInputView>()
                    val validPaths = arrayListOf<String>()
                    for (path in paths) {
                        // The !! throws if richEditer is null. One view is inserted per path, so
                        // both lists stay index-aligned for processEditorItems.
                        val imageViewItem = activity.richEditer?.insertImage()!!
                        imageViewList.add(imageViewItem)
                        validPaths.add(path)
                    }
                    if (imageViewList.size > 0) {
                        activity.processEditorItems(imageViewList, validPaths)
                    }
                    activity.refreshPickImageIcon()
                }
            }
            "video" -> {
                // No video view is inserted when the path list is null or empty.
                val videoViewItem = if (imagePaths.isNullOrEmpty()) null else activity.richEditer?.insertVideo()
                if (imagePaths != null && videoViewItem != null) {
                    activity.processTextItem(videoViewItem, imagePaths[0])
                }
                activity.refreshPickImageIcon()
            }
        }
    }
}
