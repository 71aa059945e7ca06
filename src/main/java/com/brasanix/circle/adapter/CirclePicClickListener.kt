package com.brasanix.circle.adapter

import android.widget.ImageView
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView

class CirclePicClickListener(private val adapter: AllCircleMainAdapter) : CirclePicView.OnItemClickListener {
    override fun onItemClick(view: CirclePicView?, mImageView: ImageView, picIndex: Int, mPicBean: CirclePicView.CirclePicBean) {
        Tracker.trackClick(mImageView.context.getString(R.string.AllGroupMasterPage_view_user_picture))
        // The picture view's position indexes the adapter's beans, and that bean's nickname
        // and avatar go to the preview. The view must be non-null.
        val mData = adapter.beans?.get(view!!.position)
        PostTagActivity.openPicturePreview(view!!, mPicBean, mData?.nickName, mData?.headImgUrl)
    }
}
