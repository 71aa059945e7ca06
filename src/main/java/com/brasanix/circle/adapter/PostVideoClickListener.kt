/*
 * Starts VideoPlayActivity when a video in a recommended row is tapped, packing position and
 * itemViewHolderPosition into a two-entry list in that order. The index comes from circleVideo's
 * tag, which must be an Int, and adapter.mContext must be an AppCompatActivity.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.video.VideoPlayActivity

/**
 * Describe: 视频点击事件的监听
 */
internal class PostVideoClickListener(private val adapter: PostRecommendedItemAdapter) : CircleVideoView.OnCircleVideoItemListener {

    override fun onItemClick(circleVideo: CircleVideoView?, mediaVideo: View?, position: String?, itemViewHolderPosition: String?) {
        val videoUrls = ArrayList<String>()
        videoUrls.add(position!!)
        videoUrls.add(itemViewHolderPosition!!)
        VideoPlayActivity.launch(adapter.mContext as AppCompatActivity, videoUrls, circleVideo?.tag as Int, mediaVideo)
    }
}
