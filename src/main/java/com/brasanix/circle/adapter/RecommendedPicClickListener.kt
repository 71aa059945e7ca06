/*
 * Handles taps on an image inside a CirclePicView in the recommended list. It records an analytics
 * click, looks up the row bean in adapter.beans by the view's position, and opens the picture
 * preview with that bean's nickname and avatar URL.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView

class RecommendedPicClickListener(private val adapter: RecommendedCircleMainItemAdapter): CirclePicView.OnItemClickListener {

    /**
     * 九宫格条目点击
     */
    override fun onItemClick(circlePicView: CirclePicView, imageView: ImageView,
                             pic: Int, circlePicBean: CirclePicView.CirclePicBean) {
        // The event name passed to Tracker comes from a string resource, so it follows the app's
        // resources.
        Tracker.trackClick(circlePicView.context.getString(R.string.HomePushPage_view_push_group_master_picture))
        val allBeans = adapter.beans
        // circlePicView.position is used as the index into adapter.beans. When beans is null, no
        // preview opens.
        val bean = allBeans?.get(circlePicView.position)
        if(bean != null) {
            PostTagActivity.openPicturePreview(circlePicView, circlePicBean,
                    bean.nickName, bean.headImgUrl)
        }
    }
}
