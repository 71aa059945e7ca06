/*
 * Starts full-screen video playback when a material note's video is tapped. It follows the same
 * steps as HomeVideoItemListener but launches from the adapter's context.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.video.VideoPlayActivity

/**
 * 赚么花素材的视频点击监听器
 */
class ZmhVideoItemListener(private val adapter: ZmhMaterialItemAdapter) : CircleVideoView.OnCircleVideoItemListener {
    override fun onItemClick(view: CircleVideoView?, iv: View?, preImg: String?, videoPath: String?) {
        val videoPathList = ArrayList<String>()
        // The cover goes first and the video second. Null inputs, a context that is not an
        // AppCompatActivity, or a non-Int view tag throw.
        videoPathList.add(preImg!!)
        videoPathList.add(videoPath!!)
        VideoPlayActivity.launch(adapter.adapterContext as AppCompatActivity, videoPathList, view?.tag as Int, iv)
    }
}
