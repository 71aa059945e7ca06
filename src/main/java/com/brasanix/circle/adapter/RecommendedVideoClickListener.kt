/*
 * Starts VideoPlayActivity when a video in a RecommendedAdapter row is tapped, passing the cover
 * and video URLs and the cover view.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.video.VideoPlayActivity

internal class RecommendedVideoClickListener(val adapter: RecommendedAdapter) : CircleVideoView.OnCircleVideoItemListener {

    override fun onItemClick(view: CircleVideoView?, coverView: View?, coverUrl: String?, videoUrl: String?) {
        // The list holds the cover URL at index 0 and the video URL at index 1.
        val arrayListOf = arrayListOf<String>()
        arrayListOf.add(coverUrl!!)
        arrayListOf.add(videoUrl!!)
        // The CircleVideoView's tag is cast to Int and passed along.
        VideoPlayActivity.launch(adapter.itemContext as AppCompatActivity, arrayListOf, view?.tag as Int, coverView)
    }

}
