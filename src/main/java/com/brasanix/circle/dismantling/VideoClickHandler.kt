package com.brasanix.circle.dismantling

import android.app.Activity
import android.view.View
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.video.VideoPlayActivity

/**
 * Starts video playback with the video url and its cover.
 */
internal class VideoClickHandler(private val presenter: PostHeadView) : CircleVideoView.OnCircleVideoItemListener {
    override fun onItemClick(circleVideoView: CircleVideoView, imageView: View, coverPath: String?, videoUrl: String?) {
        // PostHeadView loads the cover first and the play url second, so the view hands the play
        // url as coverPath. The url goes first and the cover second, and playback starts at index 0.
        // Both must be non-null or this throws.
        val list = ArrayList<String>()
        list.add(coverPath!!)
        list.add(videoUrl!!)
        VideoPlayActivity.launch(presenter.context as Activity?, list, 0, imageView)
    }
}
