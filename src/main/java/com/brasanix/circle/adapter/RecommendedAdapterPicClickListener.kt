package com.brasanix.circle.adapter

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.customviews.CirclePicView

internal class RecommendedAdapterPicClickListener(val adapter: RecommendedAdapter) : CirclePicView.OnItemClickListener {

    override fun onItemClick(view: CirclePicView, item: ImageView, index: Int, bean: CirclePicView.CirclePicBean) {
        // The row is found by view.position, not by index. With no row there, nothing opens.
        val item = adapter.recommendedBeans?.get(view.position)
        if (item != null) {
            PostTagActivity.openPicturePreview(view, bean, item.appUserName, item.appUserHeadImg, item.id.toString(), item.linkGoods)
        }
    }

}
