/*
 * Starts full-screen video playback when a home-feed video is tapped.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.video.VideoPlayActivity

/**
 * 首页的视频点击监听器
 */
class HomeVideoItemListener(private val adapter: HomeIssuePostAdapter) : CircleVideoView.OnCircleVideoItemListener{
    override fun onItemClick(view: CircleVideoView?, iv: View?, preImg: String?, videoPath: String?) {
        // The list holds the cover image first and the video path second. A null for either
        // throws. The view's tag is cast to Int and passed on, so a missing or non-Int tag throws.
        val videoPathList = ArrayList<String>()
        videoPathList.add(preImg!!)
        videoPathList.add(videoPath!!)
        VideoPlayActivity.launch(adapter.context as AppCompatActivity, videoPathList, view?.tag as Int, iv)
    }
}
