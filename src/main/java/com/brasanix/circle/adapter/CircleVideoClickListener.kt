/*
 * When a circle video is tapped, this opens VideoPlayActivity with the video and cover URLs.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.video.VideoPlayActivity

/**
 * function: CircleVideoView的点击事件
 */
internal class CircleVideoClickListener(
        private val adapter: CircleFrgContentAdapter
    ) : CircleVideoView.OnCircleVideoItemListener {
        override fun onItemClick(
            v: CircleVideoView?,
            iv: View?,
            videoUrl: String?,
            imgUrl: String?
        ) {
            // Both URLs must be non-null. The list holds the video URL first and the image URL
            // second.
            val url = arrayListOf(videoUrl!!,imgUrl!!)
            // The view's tag must hold an Int, and the adapter's context must be an
            // AppCompatActivity, or the casts throw.
            VideoPlayActivity.launch(adapter.context as AppCompatActivity, url, v?.tag as Int, iv)
        }
}
