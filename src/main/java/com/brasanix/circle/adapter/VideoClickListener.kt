/*
 * Launches VideoPlayActivity for a tapped CircleVideoView with a two-item list, cover URL first
 * and video URL second. The parent view's tag is taken as the Int position.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.video.VideoPlayActivity

class VideoClickListener(private val adapter: PostSearchCircleAdapter) : CircleVideoView.OnCircleVideoItemListener {
    override fun onItemClick(parent: CircleVideoView?, view: View, coverUrl: String?, videoUrl: String?) {
        val list = arrayListOf<String>()
        list.add(coverUrl!!)
        list.add(videoUrl!!)
        VideoPlayActivity.launch(adapter.context as AppCompatActivity, list, parent?.tag as Int, view)
    }
}
