/*
 * Handles picture taps inside a CirclePicView for RecommendedCircleLeaderAdapter. It records a
 * click event with Tracker, looks up the bean at the panel's position, and opens a picture preview
 * with that bean's nickname and avatar URL.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView

class PicClickListener(private val adapter: RecommendedCircleLeaderAdapter) : CirclePicView.OnItemClickListener {

    override fun onItemClick(panelView: CirclePicView?, imageView: ImageView?, position: Int, data: CirclePicView.CirclePicBean?) {
        // Requires a non-null panelView and data, since both are force-unwrapped. Tracking runs
        // before the bean lookup.
        Tracker.trackClick(panelView!!.context.getString(R.string.HomePushPage_view_push_group_master_picture))
        // The bean index comes from panelView.position, not from the callback's position parameter,
        // which this local shadows.
        val position = panelView.position
        // A null beans list ends the handler with no preview.
        val bean = adapter.beans?.get(position) ?: return
        PostTagActivity.openPicturePreview(panelView, data!!, bean.nickName,bean.headImgUrl)
    }
}
