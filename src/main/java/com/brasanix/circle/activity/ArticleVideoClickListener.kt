/*
 * Opens the video player for an article's video element on action 1 only, passing a list of the
 * video URL then the poster URL, starting at index 0.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.VideoClickListener
import com.melreza.editor.element.VideoNoteView
import com.brasanix.customviews.video.VideoPlayActivity

internal class ArticleVideoClickListener(private val activity: ArticlePreviewActivity) : VideoClickListener {
    override fun onItemAction(action: Int, videoWeight: VideoNoteView?) {
        if(action == 1){
            val listData = ArrayList<String>()
            listData.add(videoWeight!!.videoUrl)
            listData.add(videoWeight.posterUrl)
            VideoPlayActivity.launchArticle(activity, listData, 0, true)
        }
    }
}
