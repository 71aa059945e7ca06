/*
 * Launches video playback when a post's video cover is tapped, logging a ViewPicture click first.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.customviews.CircleVideoView
import com.brasanix.customviews.video.VideoPlayActivity

class VideoViewClickListener(private val adapter: ZmhSelectItemAdapter) : CircleVideoView.OnCircleVideoItemListener {
    override fun onItemClick(view: CircleVideoView?, mImageView: View?, playUrl: String?, imageUrl: String?) {
        Tracker.trackClick("ViewPicture")
        // The list holds the play URL at index 0 and the cover URL at index 1, and both must be
        // non-null.
        val wellIds = ArrayList<String>()
        wellIds.add(playUrl!!)
        wellIds.add(imageUrl!!)
        // The index comes from the video view's Int tag, and the adapter context must be an
        // AppCompatActivity.
        VideoPlayActivity.launch(adapter.getAdapterContext() as AppCompatActivity, wellIds, view?.tag as Int, mImageView)
    }
}
